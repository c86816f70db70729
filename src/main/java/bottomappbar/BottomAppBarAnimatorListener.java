package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    /**
     * Calls BottomAppBar.f on start and BottomAppBar.g on end; a cancelled animation still reaches
     * g through onAnimationEnd.
     */
    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        BottomAppBar.f(bar);
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.g(bar);
    }
}
