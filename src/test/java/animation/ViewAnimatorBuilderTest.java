package animation;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewPropertyAnimatorListener;

import app.AnimatedTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimatorBuilderTest {
    private String heard = "";

    @Test
    public void animatesViewAndReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity) {
            public void invalidate() {
                // Each parent invalidate appends an f.
                heard += "f";
            }
        };
        View container = new View(activity);
        parent.addView(container);
        View view = new View(activity);
        activity.setContentView(parent);
        parent.addView(view);
        ViewAnimatorBuilder builder = new ViewAnimatorBuilder(view);
        ViewPropertyAnimatorListener callback = new ViewPropertyAnimatorListener() {
            public void onAnimationStart(View v) {
                heard += " start";
                // Only the second run starts with the view already at 40, so only it cancels
                // itself.
                if (v.getTranslationY() > 0) {
                    builder.cancel();
                }
            }
            public void onAnimationEnd(View v) { heard += " end"; }
            public void onAnimationCancel(View v) { heard += " cancel"; }
        };
        builder.alpha(0.25f).translationY(40f).duration(200).listener(callback)
                .updateListener(new AnimatedTarget(new AnimatedTarget.Bar(container)));
        // Only what the looper runs from here on counts.
        heard = "";
        idleMainLooper();
        assertEquals(0.25f, view.getAlpha(), 0f);
        assertEquals(40f, view.getTranslationY(), 0f);
        builder.alpha(0f).updateListener(null);
        idleMainLooper();
        // With no listener this run adds nothing to heard.
        builder.listener(null).alpha(0.5f);
        idleMainLooper();
        assertEquals(0.5f, view.getAlpha(), 0f);
        // With the reference cleared the builder no longer reaches the view: alpha stays 0.5 and
        // the callback is not heard.
        builder.viewRef.clear();
        builder.alpha(0f).duration(10).listener(callback);
        idleMainLooper();
        assertEquals(0.5f, view.getAlpha(), 0f);
        // First run: start, ten or more invalidates, end; second: start, the cancel made inside
        // the start callback, end.
        assertTrue(heard.matches(" startf{10,} end start cancel end"));
    }
}
