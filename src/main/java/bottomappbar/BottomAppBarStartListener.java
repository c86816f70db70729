package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Listener for on start of animator.
 */
public class BottomAppBarStartListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public BottomAppBarStartListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        // The bar's fabAnimationListener gets the start first; the button is moved only afterwards.
        bar.fabAnimationListener.onAnimationStart(animation);
        FloatingActionButton fab = BottomAppBar.findDependentFab(bar);
        // With no button attached, only the forwarded start runs.
        if (fab != null) {
            fab.setTranslationX(BottomAppBar.getFabTranslationX(bar));
        }
    }
}
