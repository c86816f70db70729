package animation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.AnimatedTarget;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimatorBuilderTest {
    @Test
    public void animatesViewAndReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        FrameLayout barParent = new FrameLayout(activity) {
            @Override
            public void invalidate() {
                heard.add("frame");
                super.invalidate();
            }
        };
        View container = new View(activity);
        barParent.addView(container);
        View view = new View(activity);
        activity.setContentView(view);
        ((FrameLayout) view.getParent()).addView(barParent);
        ViewAnimatorBuilder builder = new ViewAnimatorBuilder(view);
        boolean[] cancelOnStart = {false};
        ViewAnimationCallback callback = new ViewAnimationCallback() {
            public void onStart(View v) {
                heard.add("start");
                if (cancelOnStart[0]) {
                    builder.cancel2();
                }
            }
            public void onEnd(View v) { heard.add("end"); }
            public void onCancel(View v) { heard.add("cancel"); }
        };
        builder.alpha2(0.25f).translationY2(40f).duration(200).listener(callback)
                .updateListener(new AnimatedTarget(new AnimatedTarget.Bar(container)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.25f, view.getAlpha(), 0f);
        assertEquals(40f, view.getTranslationY(), 0f);
        assertEquals("start", heard.get(0));
        assertEquals("end", heard.get(heard.size() - 1));
        assertTrue(heard.lastIndexOf("frame") - heard.indexOf("frame") > 10);

        heard.clear();
        cancelOnStart[0] = true;
        builder.alpha2(1f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "cancel", "end"), heard);
        assertEquals(0.25f, view.getAlpha(), 0f);

        heard.clear();
        builder.listener(null).updateListener(null).alpha2(0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.5f, view.getAlpha(), 0f);
        assertEquals(List.of(), heard);

        builder.viewRef.clear();
        assertSame(builder, builder.alpha2(0f).translationY2(0f).duration(10).listener(callback).updateListener(null));
        builder.cancel2();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.5f, view.getAlpha(), 0f);
        assertEquals(List.of(), heard);
    }
}
