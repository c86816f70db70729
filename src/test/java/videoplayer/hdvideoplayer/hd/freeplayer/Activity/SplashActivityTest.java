/*
 * Robolectric tests of the launcher splash: its permission request, the config it reads from the
 * stub server into NativeAdPopulator's static ids and SplashActivity.interstitialAd, and the
 * screen it opens next after a set delay on the main looper's clock. setUp blanks those static
 * fields because they outlive each activity and a test reads them to see what this launch stored.
 * Tests edit a fresh copy of the stub data and publish it with serve(); splash() launches the
 * activity and answers its permission request before the test watches the looper.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static videoplayer.hdvideoplayer.hd.freeplayer.Activity.Screens.waitFor;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import com.google.android.gms.ads.MobileAds;
import player.ui.NativeAdPopulator;
import server.StubServer;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // Blank ids and a null ad, so a test can tell what this launch stored.
        NativeAdPopulator.fbInterstitialId = "";
        NativeAdPopulator.newPackageName = "";
        SplashActivity.interstitialAd = null;
    }

    @After
    public void tearDown() {
        // Keeps one test's edited data from reaching the next.
        System.clearProperty("server.data");
    }

    /** Launches the splash as the launcher does and answers its permission request as a user. */
    private SplashActivity splash(boolean grant) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Null when the splash asked for nothing; then there is nothing to answer.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            // Drops the activity start that the permission request itself records, so assertOpened
            // sees the screen the splash opens next.
            shadowOf(app).getNextStartedActivity();
            if (grant) {
                // Granting updates the app's permission state so later permission checks see it; a
                // denial leaves it unchanged.
                shadowOf(app).grantPermissions(request.requestedPermissions);
            }
            int[] results = new int[request.requestedPermissions.length];
            // 0 is PackageManager.PERMISSION_GRANTED and -1 PERMISSION_DENIED, one result per
            // permission asked.
            Arrays.fill(results, grant ? 0 : -1);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        return splash;
    }

    private static JSONObject data() throws Exception {
        // Reads the file again on each call, so each caller gets its own copy to edit.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), UTF_8));
    }

    private static void serve(JSONObject data) throws Exception {
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(UTF_8));
        System.setProperty("server.data", file.getPath());
    }

    private void assertOpened(Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private void offline() {
        // A null active network makes the connectivity manager report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void onlineConfigThenFolderList() throws Exception {
        SplashActivity splash = splash(true);
        // Loaded means the config answer arrived and the interstitial made from its
        // fb_interstitial id finished loading.
        waitFor(() -> SplashActivity.interstitialAd != null && SplashActivity.interstitialAd.isAdLoaded());
        JSONObject config = data().getJSONArray("config").getJSONObject(0);
        assertEquals(config.getString("admob_banner"), NativeAdPopulator.admobBannerId);
        assertEquals(config.getString("admob_native"), NativeAdPopulator.admobNativeId);
        assertEquals(config.getString("fb_native"), NativeAdPopulator.fbNativeId);
        assertEquals(config.getString("fb_nativeBanner"), NativeAdPopulator.fbNativeBannerId);
        assertEquals(config.getString("fb_interstitial"), SplashActivity.interstitialAd.getPlacementId());
        assertEquals(config.getString("admob_appid"), MobileAds.appId);
        // The folder list opens 500 ms of looper time after that: nothing at 499 ms, VideoFolders
        // at 500.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpened(VideoFolders.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineOpensFolderListAfterThreeSeconds() {
        offline();
        SplashActivity splash = splash(true);
        // Offline, the folder list opens after 3000 ms of looper time: nothing at 2999, opened at
        // 3000.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpened(VideoFolders.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverDownOrTimingOut() throws Exception {
        // With the server stopped, the splash still finishes and opens the folder list.
        StubServer.stop();
        SplashActivity down = splash(true);
        waitFor(down::isFinishing);
        assertOpened(VideoFolders.class);

        StubServer.start();
        // Serves data with a delay of 6000 and goes offline after launch; the test expects an
        // error toast, no next screen and the splash left open.
        serve(data().put("delay", 6000));
        SplashActivity slow = splash(true);
        offline();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(slow.isFinishing());
    }

    @Test
    public void newAppOpensUpdateScreenAndStorePage() throws Exception {
        JSONObject data = data();
        // newapp set to "true" with a package name sends the launch to the update screen rather
        // than the folder list.
        data.getJSONArray("config").getJSONObject(0).put("newapp", "true").put("newpackagename", "com.example.next");
        serve(data);
        SplashActivity splash = splash(true);
        // Waits for any started activity without consuming it, then takes it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent update = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertFalse(splash.isFinishing());
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        screen.findViewById(R.id.update_button).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The update button opens the store page for the package named in the config.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next", store.getDataString());
    }

    @Test
    public void permanentDenialShowsSettingsDialog() {
        // Refusing the permission shows a dialog whose positive button opens this app's details in
        // system settings and closes.
        splash(false);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());

        // A second refusal shows the dialog again; its negative button closes it and opens
        // nothing.
        splash(false);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void missingKeyStoresNothingPastIt() throws Exception {
        JSONObject data = data();
        // Without newapp, the test expects fbInterstitialId stored but not newPackageName, no
        // interstitial created, and the folder list within 4 s of looper time.
        data.getJSONArray("config").getJSONObject(0).remove("newapp");
        serve(data);
        SplashActivity splash = splash(true);
        // fbInterstitialId turning non-empty marks that the config answer was handled.
        waitFor(() -> !NativeAdPopulator.fbInterstitialId.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("", NativeAdPopulator.newPackageName);
        assertNull(SplashActivity.interstitialAd);
        assertOpened(VideoFolders.class);
        assertTrue(splash.isFinishing());
    }
}
