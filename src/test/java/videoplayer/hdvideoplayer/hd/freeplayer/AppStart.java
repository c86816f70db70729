/*
 * The loop in start() advances the main looper in 100 ms steps of looper time with a 20 ms real
 * sleep between, so both delayed posts and real server answers can land. Every new permission
 * request and every opened screen restarts a 6 s quiet window; once 6 s of real time pass with
 * neither, the last screen is reported. Each intent for an activity of this package is built and
 * set up as the new current screen; other started intents are consumed and ignored.
 */
package videoplayer.hdvideoplayer.hd.freeplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app as a phone would: the server stand-in first, then the manifest's launcher
 * activity, run in Robolectric. It plays
 * the phone's part (grants each permission the app asks for, opens each activity of the app that
 * is started), then prints the screen it reached and saves its picture to target/start.png.
 * Not part of the test suite (its name does not end in Test); run it with
 * {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        server.StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher through the package manager instead of naming a class, and takes
        // the first match; with no launcher activity this fails with an index error.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(app, found.get(0).activityInfo.name);

        ActivityController<? extends Activity> controller = launch(launcher);
        Activity screen = controller.get();
        // The last request stays readable after it is answered, so it is remembered to answer each
        // request only once.
        ShadowActivity.PermissionsRequest handled = null;
        long quietSince = System.currentTimeMillis();
        // Real time, not looper time: the window ends 6 s after the last event.
        while (System.currentTimeMillis() - quietSince < 6000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            ShadowActivity shadow = shadowOf(screen);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != handled) {
                handled = request;
                shadowOf(app).grantPermissions(request.requestedPermissions);
                // All zeros, which is PERMISSION_GRANTED for every permission asked.
                int[] results = new int[request.requestedPermissions.length];
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                quietSince = System.currentTimeMillis();
            }
            // Consumes one started intent per pass; intents with no component or for another
            // package, such as a store page, fail the check and are skipped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                System.out.println("opened " + next.getComponent().getShortClassName());
                controller = launch(next);
                screen = controller.get();
                quietSince = System.currentTimeMillis();
            }
        }
        report(screen);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        // Loads the activity class named by the intent's component, so the intent must carry one.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void report(Activity screen) throws Exception {
        System.out.println("screen: " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        View root = screen.getWindow().getDecorView();
        texts(root, "  ");
        // A fixed phone-sized frame: measure and layout run here at exactly this size before
        // drawing into a bitmap of the same size.
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the target directory must already exist or opening
        // the stream throws.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }

    private static void texts(View view, String indent) {
        // Invisible or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and every line gets the same indent whatever its depth.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), indent);
            }
        }
    }
}
