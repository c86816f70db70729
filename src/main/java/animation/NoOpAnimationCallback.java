package animation;

import android.view.View;

/**
 * No-OP implementation
 */
public class NoOpAnimationCallback implements ViewAnimationCallback {
    /**
     * Callback that ignores animation start and cancel events.
     */
    @Override
    public void onStart(View view) {
    }
    @Override
    public void onCancel(View view) {
    }
}
