package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarCleanupListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public BottomAppBarCleanupListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        BottomAppBar.dispatchAnimationStart(bar);
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.dispatchAnimationEnd(bar);
        // This also runs after a cancel, since a cancelled animator ends too; the null animator
        // goes to BottomAppBar.setModeAnimator after dispatchAnimationEnd.
        BottomAppBar.setModeAnimator(bar, null);
    }
}
