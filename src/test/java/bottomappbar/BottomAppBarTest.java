/*
 * Checks, in one Robolectric test, how a BottomAppBar in a CoordinatorLayout places its floating
 * action button, shapes the cradle under it, counts running animations, moves its action menu and
 * saves its state. The steps run in order on shared state: the same bar, fab and behavior, the
 * removed log and one ValueAnimator that later steps reuse with more listeners. Reordering the
 * steps changes what each assertion sees.
 */
package bottomappbar;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.RectF;
import android.os.*;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.ShapePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BottomAppBarTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BottomAppBar bar = new BottomAppBar(activity);
    /**
     * Log of removeOnLayoutChangeListener calls made on the overriding views below; the final
     * check expects the plain view's entry before the fab's.
     */
    private String removed = "";

    /**
     * Builds the cradle edge for an edge 320 long centred at 160 with interpolation t, and returns
     * the lowest point of its path. 0 means a flat edge; a larger value means a deeper dip.
     */
    private float cradleBottom(float t) {
        ShapePath path = new ShapePath();
        bar.cradle.getEdgePath(320, 160, t, path);
        RectF bounds = new RectF();
        // With exact set to true the bounds cover the path itself rather than its control points,
        // so bottom is the real depth of the curve.
        path.path.computeBounds(bounds, true);
        return bounds.bottom;
    }

    @Test
    public void fabCradleAndMenuFollowTheBar() {
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        FloatingActionButton fab = new FloatingActionButton(activity) {
            public void removeOnLayoutChangeListener(View.OnLayoutChangeListener l) {
                removed += "fab";
            }
        };
        // -1 is MATCH_PARENT, so the bar spans the parent's width and is 100 high.
        parent.addView(bar, new CoordinatorLayout.LayoutParams(-1, 100));
        fab.setPadding(2, 2, 2, 2);
        parent.addView(fab, new CoordinatorLayout.LayoutParams(60, 60));
        BottomAppBar.Behavior behavior = new BottomAppBar.Behavior();
        behavior.onLayoutChild(parent, bar, 0);
        activity.setContentView(parent);
        idleMainLooper();
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
        // After layout the fab's bottom margin is expected to be 16 less the 2-pixel padding given
        // to the fab, which is 14.
        assertEquals(16 - 2, lp.bottomMargin);
        FabLayoutListener listener = new FabLayoutListener(behavior);
        // Sets both the behavior's stored margin and the live margin to 5, so the listener's
        // layout callback is expected to leave 5 in place.
        behavior.originalBottomMargin = lp.bottomMargin = 5;
        listener.onLayoutChange(fab, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(5, lp.bottomMargin);
        // A layout change reported by a view other than the fab must make the listener remove
        // itself from that view, which the override logs as "view ".
        listener.onLayoutChange(new View(activity) {
            public void removeOnLayoutChangeListener(View.OnLayoutChangeListener l) {
                removed += "view ";
            }
        }, 0, 0, 0, 0, 0, 0, 0, 0);
        // With behavior.viewRef emptied, the next fab layout change removes the listener from the
        // fab as well, completing the log as "view fab".
        behavior.viewRef.clear();
        listener.onLayoutChange(fab, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals("view fab", removed);

        // Chained assignment gives cradleTop and edgeOffset both the value 5.
        bar.cradle.cradleTop = bar.cradle.edgeOffset = 5;
        assertEquals(33f, cradleBottom(1f), 0.5f);
        // At interpolation 0 the cradle is flat.
        assertEquals(0f, cradleBottom(0f), 0f);
        bar.cradle.cradleDepth = 0;
        // With cradleDepth 0 the edge stays flat even at full interpolation.
        assertEquals(0f, cradleBottom(1f), 0f);

        bar.fabOffsetEndMode = 20;
        // Paired with the hidden callback below, which must leave runningAnimations at 0.
        BottomAppBar.dispatchAnimationStart(bar);
        fab.setVisibility(View.INVISIBLE);
        // Hiding the invisible fab in mode 1 moves it to 140 along x for an end offset of 20, and
        // makes it visible again.
        new FabShowCallback(bar, 1).onHidden(fab);
        assertEquals(140f, fab.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(0, bar.runningAnimations);

        ValueAnimator mode = ValueAnimator.ofFloat(0, 1);
        // Gives the bar a modeAnimator so that the cleanup listener has one to clear.
        BottomAppBar.setModeAnimator(bar, mode);
        mode.addListener(new BottomAppBarCleanupListener(bar));
        mode.addListener(bar.fabAnimationListener);
        mode.start();
        // While the animator runs, the count is 2 with both listeners attached. Idling the main
        // looper runs it to its end, which brings the count back to 0 and clears modeAnimator.
        assertEquals(2, bar.runningAnimations);
        idleMainLooper();
        assertEquals(0, bar.runningAnimations);
        assertNull(bar.modeAnimator);

        bar.fabOffsetEndMode = 40;
        bar.fabAlignmentMode = 1;
        new BottomAppBarStartListener(bar).onAnimationStart(mode);
        // Raising fabOffsetEndMode from 20 to 40 lowers the expected translation from 140 to 120,
        // so the end offset is taken off the fab's x position. The start listener leaves one
        // animation counted.
        assertEquals(120f, fab.getTranslationX(), 0f);
        assertEquals(1, bar.runningAnimations);

        ActionMenuView menu = new ActionMenuView(activity);
        menu.layout(200, 0, 260, 50);
        // The same animator is reused, so the earlier listeners are still attached when the menu
        // listener joins them.
        mode.addListener(new MenuAnimationListener(bar, menu, 1, true));
        mode.start();
        // Cancelling right after start must leave the menu where it was.
        mode.cancel();
        assertEquals(0f, menu.getTranslationX(), 0f);
        // Ending the animation directly moves the menu, laid out from x 200, by -200, so its left
        // edge reaches 0.
        new MenuAnimationListener(bar, menu, 1, true).onAnimationEnd(mode);
        assertEquals(-200f, menu.getTranslationX(), 0f);

        // Hierarchy state is stored by view id, so the bar needs an id for its state to be found
        // under key 7.
        bar.setId(7);
        SparseArray<Parcelable> states = new SparseArray<>();
        bar.saveHierarchyState(states);
        Parcel parcel = Parcel.obtain();
        // Round-trips the saved state through a Parcel, rewound before reading, to check that
        // fabAlignmentMode 1, set earlier, survives.
        states.get(7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(1, ((BottomAppBar.SavedState) BottomAppBar.SavedState.CREATOR.createFromParcel(parcel)).fabAlignmentMode);
    }
}
