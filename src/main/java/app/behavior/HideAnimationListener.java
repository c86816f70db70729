package app.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/**
 * Listener for a hide animation; once the animation ends, whether finished or cancelled, it clears
 * currentAnimator on the behavior.
 */
public class HideAnimationListener extends AnimatorListenerAdapter {

    public final HideBottomViewOnScrollBehavior behavior;

    public HideAnimationListener(HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.behavior.currentAnimator = null;
    }
}
