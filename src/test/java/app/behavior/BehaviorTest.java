package app.behavior;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.behavior.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BehaviorTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);
    private final View child = new View(activity);
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    private String heard = "";

    private void touch(int action, long t, float... xs) {
        int n = xs.length;
        PointerProperties[] props = new PointerProperties[n];
        PointerCoords[] coords = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new PointerProperties();
            props[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xs[i];
        }
        // With two pointers the action carries pointer index 1 (1 << 8), so it concerns the second
        // finger; y is always 0.
        behavior.onTouchEvent(parent, child, obtain(0, t, n > 1 ? action | 1 << 8 : action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void swipe(long t, float to, long upAfter) {
        touch(ACTION_DOWN, t, 50);
        touch(ACTION_MOVE, t + 10, to);
        touch(ACTION_UP, t + upAfter, to);
        idleMainLooper();
    }

    @Test
    public void swipeDragsFadesAndDismisses() {
        // 200 wide: a slow drag must reach half of it, 100, to dismiss.
        parent.addView(child, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(parent);
        idleMainLooper();
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
        behavior.listener = new SwipeDismissBehavior.OnDismissListener() {
            public void onDismiss(View view) { heard += " dismiss"; }
            public void onDragStateChanged(int state) { heard += state; }
        };
        touch(ACTION_DOWN, 0, 50);
        touch(ACTION_MOVE, 100, 20);
        touch(ACTION_MOVE, 200, 80);
        // The move to 20 is clamped at 0, so the move to 80 adds its full 60.
        assertEquals(60, child.getLeft());
        // Alpha fades over half the width: 1 − 60/100 = 0.4.
        assertEquals(0.4f, child.getAlpha(), 1e-3f);
        touch(ACTION_POINTER_DOWN, 300, 80, 100);
        touch(ACTION_MOVE, 400, 80, 160);
        // The drag follows the first pointer only.
        assertEquals(60, child.getLeft());
        touch(ACTION_UP, 1500, 80);
        idleMainLooper();
        assertEquals(0, child.getLeft());
        // Drag states 1, 2, 0: dragging, settling back short of the threshold, idle.
        assertEquals("120", heard);

        swipe(2000, 170, 1000);
        // 120 past the start reaches the threshold, so the child settles off at 200.
        assertEquals(200, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
        assertEquals("120120 dismiss", heard);

        // Without FLAG_SUPPORTS_RTL the layout direction would stay left-to-right.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        child.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The relayout puts the child back at 0.
        idleMainLooper();
        swipe(6000, 70, 20);
        // In RTL start-to-end runs leftwards, so the move right is clamped: states 1, 0 with
        // nothing to settle.
        assertEquals(0, child.getLeft());
        swipe(8000, 20, 20);
        // A 30 px move released 10 ms later counts as a fling, so it dismisses well short of half
        // the width.
        assertEquals(-200, child.getLeft());
        assertEquals("120120 dismiss10120 dismiss", heard);
    }

    @Test
    public void slideEndClearsAnimator() {
        HideBottomViewOnScrollBehavior hide = new HideBottomViewOnScrollBehavior();
        activity.setContentView(child);
        hide.currentAnimator = child.animate().translationY(100).setListener(new HideAnimationListener(hide));
        idleMainLooper();
        assertEquals(100f, child.getTranslationY(), 0f);
        // The animation's end must clear currentAnimator.
        assertNull(hide.currentAnimator);
    }
}
