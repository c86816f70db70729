/*
 * Drives the folder list screen VideoFolders, and the screens it opens, through Robolectric. The
 * tests cover folder taps with an interstitial ad on every third tap, the native banner, the exit
 * dialog on back, the navigation drawer items and the theme selector. Each test starts the screen
 * with start(), then reads what it launched from the application's queue of started activities and
 * from the latest dialog or toast. Setup creates files on external storage and resets the static
 * tap counter and interstitial, so each test begins on the ad's turn with no ad loaded.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import static videoplayer.hdvideoplayer.hd.freeplayer.Activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import player.ui.NativeAdPopulator;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

@RunWith(RobolectricTestRunner.class)
public class FolderListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Store path for this package, shared by the store-app link and the web link the rate actions
     * open.
     */
    private final String store = "details?id=" + app.getPackageName();
    /**
     * Kept so tests can read the current activity back through the controller after a drawer
     * action changes the theme.
     */
    private ActivityController<VideoFolders> folders;

    @Before
    public void videos() throws Exception {
        // Only video files are listed: the expected list shows Camera with 1 video, Movies with 2
        // and no Docs folder for the text file.
        for (String path : new String[] {"Movies/a.mp4", "Movies/b.mkv", "DCIM/Camera/c.gif", "Docs/notes.txt"}) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        // Static state survives between tests, so it is reset here: the counter at 3 makes the
        // first folder tap fall on the ad's turn.
        NativeAdPopulator.clickCount = 3;
        SplashActivity.interstitialAd = null;
    }

    /** The folder list as the splash opens it. */
    private VideoFolders start() {
        folders = Robolectric.buildActivity(VideoFolders.class, new Intent(app, VideoFolders.class)).setup();
        idle();
        return folders.get();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so posted clicks and dialogs settle
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing the text, or its row. */
    private static void click(View root, String text) {
        View view = find(root, text);
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
        idle();
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first TextView whose text matches exactly, or null
        // if none is found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            View found = find(((ViewGroup) view).getChildAt(n), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the drawer by its button, taps an item; gives the screen started. */
    private Intent drawer(VideoFolders activity, String item) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicking each ImageButton in the toolbar hits its navigation button, which opens the
        // drawer.
        for (int n = 0; n < toolbar.getChildCount(); n++) {
            if (toolbar.getChildAt(n) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(n).performClick();
            }
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        click(activity.navigationView, item);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        // Returns null when the item started no activity, which the night mode and offline checks
        // rely on.
        return shadowOf(app).getNextStartedActivity();
    }

    private static Dialog back(VideoFolders activity) {
        // A down and an up event together make one complete back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private void offline() {
        // With no active network the app treats the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Taps a folder: the folder's videos open at once. */
    private void open(View list, String folder) {
        click(list, folder);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VideosGridView.class.getName(), opened.getComponent().getClassName());
        assertEquals(folder, opened.getStringExtra("name"));
    }

    @Test
    public void folderTapOpensItWithAnAdEveryThirdTap() {
        VideoFolders activity = start();
        View list = activity.findViewById(R.id.folderList);
        // Camera is listed before Movies, each followed by its video count.
        assertEquals(Arrays.asList("Camera", "1 Video", "Movies", "2 Videos"), texts(list, new ArrayList<>()));

        // The first tap comes on the ad's turn with no ad ready: the HUD closes, an ad loads.
        open(list, "Movies");
        // The loading HUD from the first tap has already closed, since no ad was ready to show.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertFalse(hud.isShowing());
        assertTrue(SplashActivity.interstitialAd.isAdLoaded());
        open(list, "Camera");
        open(list, "Movies");
        // The second and third taps open their folders without showing a new dialog.
        assertSame(hud, ShadowDialog.getLatestDialog());

        InterstitialAd loaded = SplashActivity.interstitialAd;
        // The row tap falls on the ad's turn with a loaded ad, so the "Loading AD" HUD shows and
        // the ad is used up. After idling, the HUD is gone and a new ad has been loaded.
        activity.findViewById(R.id.LinearLayout1).performClick();
        assertEquals("Camera", shadowOf(app).getNextStartedActivity().getStringExtra("name"));
        hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        assertNotNull(find(hud.getWindow().getDecorView(), "Loading AD"));
        assertFalse(loaded.isAdLoaded());
        idle();
        assertFalse(hud.isShowing());
        assertNotSame(loaded, SplashActivity.interstitialAd);
        assertTrue(SplashActivity.interstitialAd.isAdLoaded());
    }

    @Test
    public void bannerLoadsOrHidesOffline() {
        View banner = start().findViewById(R.id.bannerLayout);
        // Texts of the native ad banner in view order; the empty entry is a TextView with no text.
        assertEquals(Arrays.asList("AdChoices", "Advertiser", "", "Sponsored", "Learn More"), texts(banner, new ArrayList<>()));

        offline();
        VideoFolders activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.bannerLayout).getVisibility());
        // When offline, both the banner and the ad in the exit dialog are hidden.
        assertEquals(View.GONE, back(activity).findViewById(R.id.exitAd).getVisibility());
    }

    @Test
    public void exitDialogOnBack() {
        VideoFolders activity = start();
        Dialog dialog = back(activity);
        assertNotNull(find(dialog.findViewById(R.id.exitAd), "Advertiser"));
        click(dialog.getWindow().getDecorView(), "Cancel");
        assertFalse(dialog.isShowing());

        dialog = back(activity);
        click(dialog.getWindow().getDecorView(), "Rate");
        assertFalse(dialog.isShowing());
        // The rate action first tries the store app's link.
        assertEquals("market://" + store, shadowOf(app).getNextStartedActivity().getDataString());
        // With no store app, the web page.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + store));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(back(activity).getWindow().getDecorView(), "Rate");
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());

        dialog = back(activity);
        click(dialog.getWindow().getDecorView(), "Exit");
        // Exit finishes the activity and closes the dialog.
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerItems() {
        VideoFolders activity = start();
        // The night mode item starts no activity; the screen is then read back through the
        // controller and carries the night style.
        assertNull(drawer(activity, "Night mode"));
        VideoFolders night = folders.get();
        assertTrue(night.settings.isNightMode());
        assertEquals(R.style.CustomStyle, night.getThemeResId());
        assertTrue(night.themeSwitch.isChecked());
        night.themeSwitch.performClick();
        idle();
        assertFalse(night.settings.isNightMode());
        activity = folders.get();
        // Turning the switch off brings back indexed style 1.
        assertEquals(R.style.CustomStyle1, activity.getThemeResId());

        Intent theme = drawer(activity, "Change theme");
        assertEquals(ThemeSelector.class.getName(), theme.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Opening the theme selector finishes this screen and enters with the slide-from-top
        // animation.
        assertEquals(R.anim.slide_from_top, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        activity = start();
        // Lets the first shared image row, /1, be written, so the share carries a stream.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());
        Intent share = drawer(activity, "Share app");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(NativeAdPopulator.appName + "\nCreated By : " + NativeAdPopulator.storeUrl, share.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Without storage access the store refuses the next copy: the app is still shared, as text.
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), () -> { throw new SecurityException(); });
        share = drawer(activity, "Share app").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(NativeAdPopulator.appName + "\nCreated By : " + NativeAdPopulator.storeUrl, share.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The space in the policy file name is percent-encoded.
        assertEquals("https://privacy.example/privacy%20policy.txt", drawer(activity, "Privacy policy").getDataString());
        assertEquals("https://play.google.com/store/apps/" + store, drawer(activity, "Rate us").getDataString());
        assertEquals(GameActivity.class.getName(), drawer(activity, "Games").getComponent().getClassName());
        assertEquals(OnlineActivity.class.getName(), drawer(activity, "Online movies").getComponent().getClassName());

        offline();
        // When offline, both online items start nothing and show the connection toast.
        for (String item : new String[] {"Games", "Online movies"}) {
            ShadowToast.reset();
            assertNull(drawer(activity, item));
            assertEquals("Please check your internet Connection.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void themeSelectorStoresThemeOrNightMode() {
        // The selector is started with the very intent the drawer produced.
        ActivityController<ThemeSelector> selector = Robolectric.buildActivity(ThemeSelector.class, drawer(start(), "Change theme")).setup();
        ThemeSelector screen = selector.get();
        // Seven options, and only the first is marked by default.
        assertEquals("1000000", marks(screen));
        ((ViewGroup) screen.findViewById(R.id.themeList)).getChildAt(2).performClick();
        idle();
        assertEquals(3, (int) screen.themeManager.getThemeIndex());
        assertEquals("0010000", marks(screen));
        // Read again through the controller, which now shows the activity styled with
        // CustomStyle3.
        screen = selector.get();
        assertEquals(R.style.CustomStyle3, screen.getThemeResId());
        assertEquals("0010000", marks(screen));

        screen.themeSwitch.performClick();
        idle();
        assertTrue(screen.themeManager.isNightMode());
        screen = selector.get();
        assertEquals(R.style.CustomStyle, screen.getThemeResId());
        assertTrue(screen.themeSwitch.isChecked());

        // Back starts the folder list again and finishes the selector.
        screen.findViewById(R.id.back).performClick();
        assertEquals(VideoFolders.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Which options show their mark: "1" shown, "0" hidden. */
    private static String marks(ThemeSelector screen) {
        String marks = "";
        for (View mark : screen.themeIcons) {
            // Appends 1 or 0 to the string for each option.
            marks += mark.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return marks;
    }

    @Test
    public void gamesPageFromTheServer() {
        Intent games = drawer(start(), "Games");
        GameActivity screen = Robolectric.buildActivity(GameActivity.class, games).setup().get();
        // The games page is loaded from the configured server URL with "games" appended.
        assertEquals(app.getString(R.string.server_url) + "games", shadowOf(screen.webView).getLastLoadedUrl());
    }
}
