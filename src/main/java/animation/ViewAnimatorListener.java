/*
 * Bridges framework Animator events to a ViewPropertyAnimatorListener, passing the view captured
 * at construction instead of the Animator. Start, cancel and end are each forwarded once; the
 * builder argument is not kept.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * @see android.view.ViewPropertyAnimator
 */
public class ViewAnimatorListener extends AnimatorListenerAdapter {
    /**
     * The view handed to every callback, fixed when the listener is built.
     */
    public final View view;
    public final ViewPropertyAnimatorListener callback;
    public ViewAnimatorListener(ViewAnimatorBuilder builder,ViewPropertyAnimatorListener callback, View view) {
        this.callback = callback;
        this.view = view;
    }
    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancelling an animator also ends it, so onAnimationEnd follows onAnimationCancel.
        callback.onAnimationCancel(view);
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onAnimationEnd(view);
    }
    @Override
    public void onAnimationStart(Animator animation) {
        callback.onAnimationStart(view);
    }
}
