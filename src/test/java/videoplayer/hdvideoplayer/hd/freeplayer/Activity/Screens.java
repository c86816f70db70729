package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers for the screens' tests. */
final class Screens {
    /** The texts a view tree shows, in layout order. */
    static List<String> texts(View view, List<String> into) {
        // This is a depth-first walk in layout order. It includes TextView subclasses such as
        // buttons, and hidden views and empty texts too.
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            texts(((ViewGroup) view).getChildAt(n), into);
        }
        return into;
    }

    /** Runs the main looper while real time passes (for a server's answer) until done, 10 s at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The server answers on another thread, so real time must pass. idle() only runs
        // main-looper work that is already due. The condition is checked before the first sleep.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // After 10 s, the test fails here instead of going on with a screen that is not ready.
        assertTrue(done.getAsBoolean());
    }
}
