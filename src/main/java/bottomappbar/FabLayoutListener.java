/*
 * Keeps a BottomAppBar in step with its floating button's layout. On each layout change of the
 * button it measures the content rect into the behavior's shared rect, passes that height to the
 * bar as the fab diameter, and recomputes the button's bottom margin while no original margin is
 * recorded. It removes itself once the bar behind the behavior's weak reference is gone or the
 * view is not a FloatingActionButton.
 */
package bottomappbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.dimens.DimenIds;

public class FabLayoutListener implements View.OnLayoutChangeListener {
    public final BottomAppBar.Behavior behavior;
    public FabLayoutListener(BottomAppBar.Behavior behavior) {
        this.behavior = behavior;
    }
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BottomAppBar bar = behavior.viewRef.get();
        if (bar == null || !(view instanceof FloatingActionButton)) {
            view.removeOnLayoutChangeListener(this);
            return;
        }
        FloatingActionButton fab = (FloatingActionButton) view;
        // fabContentRect belongs to the behavior and is overwritten on every call, so its height
        // is read straight after.
        fab.getMeasuredContentRect(behavior.fabContentRect);
        int measuredHeight = behavior.fabContentRect.height();
        bar.setFabDiameter(measuredHeight);
        ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        // The margin is only rewritten while behavior.originalBottomMargin is 0. Example:
        // dimension 16, measured 60, reported 56 gives 16 - 2 + getBottomInset; an odd gap of 5
        // truncates to 2.
        if (behavior.originalBottomMargin == 0) {
            // Fab margin less half the padding around the fab's content
            layoutParams.bottomMargin = bar.getResources().getDimensionPixelOffset(DimenIds.mtrl_bottomappbar_fab_bottom_margin) - ((fab.getMeasuredHeight() - measuredHeight) / 2) + BottomAppBar.getBottomInset(bar);
        }
    }
}
