package app.behavior;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.dismiss.DismissListener;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BehaviorTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);
    private final View child = new View(activity);
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    private final List<String> heard = new ArrayList<>();

    /** Feeds one touch event at time t: pointer i at xs[i]; a pointer action names pointer 1. */
    private void touch(int action, long t, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 50;
        }
        int a = action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP ? action | 1 << 8 : action;
        behavior.onTouchEvent(parent, child, MotionEvent.obtain(0, t, a, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void swipe(long t, float to, long upAfter) {
        touch(MotionEvent.ACTION_DOWN, t, 50);
        touch(MotionEvent.ACTION_MOVE, t + 10, to);
        touch(MotionEvent.ACTION_UP, t + upAfter, to);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipeDragsFadesAndDismisses() {
        parent.addView(child, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        behavior.f = 0;
        behavior.b = new DismissListener() {
            public void onDismiss(View view) { heard.add("dismiss"); }
            public void onDragStateChanged(int state) { heard.add("state" + state); }
        };
        touch(MotionEvent.ACTION_DOWN, 0, 50);
        touch(MotionEvent.ACTION_MOVE, 100, 20);
        assertEquals(0, child.getLeft());
        touch(MotionEvent.ACTION_MOVE, 200, 80);
        assertEquals(60, child.getLeft());
        assertEquals(0.4f, child.getAlpha(), 0.001f);
        touch(MotionEvent.ACTION_POINTER_DOWN, 300, 80, 100);
        touch(MotionEvent.ACTION_MOVE, 400, 80, 160);
        touch(MotionEvent.ACTION_POINTER_UP, 500, 80, 160);
        assertEquals(60, child.getLeft());
        touch(MotionEvent.ACTION_UP, 1500, 80);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0f);
        assertEquals(List.of("state1", "state2", "state0"), heard);

        heard.clear();
        swipe(2000, 170, 1000);
        assertEquals(200, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
        assertEquals(List.of("state1", "state2", "state0", "dismiss"), heard);

        child.offsetLeftAndRight(-200);
        heard.clear();
        swipe(4000, 70, 20);
        assertEquals(200, child.getLeft());
        assertEquals("dismiss", heard.get(heard.size() - 1));

        child.offsetLeftAndRight(-200);
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        child.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        shadowOf(Looper.getMainLooper()).idle();
        heard.clear();
        swipe(6000, 70, 20);
        assertEquals(0, child.getLeft());
        swipe(8000, 0, 20);
        assertEquals(-200, child.getLeft());
        assertEquals("dismiss", heard.get(heard.size() - 1));
    }

    @Test
    public void slideEndClearsAnimator() {
        HideBottomViewOnScrollBehavior hide = new HideBottomViewOnScrollBehavior();
        activity.setContentView(child);
        hide.d = child.animate().translationY(100).setDuration(200).setListener(new HideAnimationListener(hide));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100f, child.getTranslationY(), 0f);
        assertNull(hide.d);
    }
}
