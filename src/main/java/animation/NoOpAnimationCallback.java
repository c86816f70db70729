/*
 * Empty ViewPropertyAnimatorListener: start and cancel events are received and ignored.
 */
package animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * No-OP implementation
 */
public class NoOpAnimationCallback implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
    }
    @Override
    public void onAnimationCancel(View view) {
    }
}
