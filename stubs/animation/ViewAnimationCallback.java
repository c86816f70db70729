// Stand-in for AndroidX's ViewPropertyAnimatorListener: what a view animation reports to.
package animation;

import android.view.View;

public interface ViewAnimationCallback {
    void onStart(View view);

    default void onEnd(View view) {
    }

    void onCancel(View view);
}
