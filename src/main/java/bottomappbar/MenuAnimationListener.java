/*
 * Moves the bar's action menu only after an animation finishes normally. A cancel sets a flag so
 * the end callback that follows skips BottomAppBar.translateActionMenuView; the gravity and
 * animate values from construction pass through unchanged.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int gravity;
    public final boolean animate;
    /**
     * Never cleared, so once a cancel is seen this instance ignores all later ends.
     */
    public boolean cancelled;
    public MenuAnimationListener(BottomAppBar bottomAppBar, ActionMenuView view, int gravity, boolean animate) {
        bar = bottomAppBar;
        menuView = view;
        this.gravity = gravity;
        this.animate = animate;
    }
    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        if (cancelled) {
            return;
        }
        BottomAppBar.translateActionMenuView(bar, menuView, gravity, animate);
    }
}
