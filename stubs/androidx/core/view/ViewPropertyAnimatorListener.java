// Stand-in for AndroidX's ViewPropertyAnimatorListener: what a view animation reports to.
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    /**
     * Abstract in AndroidX; here a default that does nothing.
     */
    default void onAnimationEnd(View view) {
    }

    void onAnimationCancel(View view);
}
