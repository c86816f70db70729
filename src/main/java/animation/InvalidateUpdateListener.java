/*
 * Frame listener installed by ViewAnimatorBuilder.updateListener; each frame of the view's
 * property animation triggers one redraw reached through the callback's owner.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import app.AnimatedTarget;

/**
 * @see android.view.ViewPropertyAnimator
 */
public class InvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final ViewPropertyAnimatorUpdateListener callback;
    /**
     * The builder and view arguments play no part in updates; the callback must be an
     * AnimatedTarget whose owner's container view has a parent.
     */
    public InvalidateUpdateListener(ViewAnimatorBuilder builder, ViewPropertyAnimatorUpdateListener callback, View view) {
        this.callback = callback;
        this.view = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Redraws the parent of the target's container view
        ((View) ((AnimatedTarget) callback).owner.containerView.getParent()).invalidate();
    }
}
