package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    /**
     * Calls BottomAppBar.dispatchAnimationStart on start and BottomAppBar.dispatchAnimationEnd on
     * end; a cancelled animation still reaches dispatchAnimationEnd through onAnimationEnd.
     */
    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        BottomAppBar.dispatchAnimationStart(bar);
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.dispatchAnimationEnd(bar);
    }
}
