/*
 * Launch screen that drives start-up through static helpers and listener classes. onCreate asks
 * Dexter for both storage permissions, and the permission, config-response and error listeners are
 * each handed this activity. The helpers check connectivity, POST the package to the server's
 * config path, show a settings dialog and open the app-details screen. onConfigLoaded starts
 * loading an interstitial into the static interstitialAd. continueOnline shows that ad if it is
 * ready, then moves to the folder list and finishes.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.InterstitialAd;
import com.karumi.dexter.Dexter;

import app.screens.AppPackageRequest;
import app.screens.InterstitialAdLogger;
import app.screens.SplashCancelClickListener;
import app.screens.SplashConfigResponseListener;
import app.screens.SplashErrorListener;
import app.screens.SplashExitClickListener;
import app.screens.SplashPermissionListener;
import player.ui.NativeAdPopulator;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * The launcher: asks for the storage permissions, loads the remote config from the server, then
 * opens the folder list (or the update screen when the config says a new app exists).
 */
public class SplashActivity extends Activity {
    public static final String TAG = "SplashActivity";
    /**
     * Static, so it survives finish(); it stays null until onConfigLoaded runs.
     */
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new SplashPermissionListener(this))
                .check();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result on to Dexter as well as to the platform.
        Dexter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static boolean isNetworkAvailable(SplashActivity activity) {
        // No active network, or one that is not yet connected, counts as offline.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** POSTs this app's package to the server's config path. */
    public static void loadConfig(SplashActivity activity) {
        String url = activity.getString(R.string.server_url) + "config";
        // Each call creates a new request queue and sends one POST.
        Volley.newRequestQueue(activity).add(new AppPackageRequest(activity, Request.Method.POST, url, new SplashConfigResponseListener(activity), new SplashErrorListener(activity)));
    }

    public static void showSettingsDialog(SplashActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_message)
                .setPositiveButton(R.string.permission_settings, new SplashExitClickListener(activity))
                .setNegativeButton(R.string.permission_cancel, new SplashCancelClickListener(activity))
                .show();
    }

    /** Opens this app's details in the system settings. */
    public static void openSettings(SplashActivity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package" URI makes the details screen open on this app rather than on a list of
        // apps.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Loads the interstitial of the config's placement. */
    public void onConfigLoaded() {
        // Each call replaces the previous ad object in the static field with a fresh load.
        interstitialAd = new InterstitialAd(this, NativeAdPopulator.fbInterstitialId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdLogger(this)).build());
    }

    /** Shows the interstitial when it has loaded, then opens the folder list. */
    public void continueOnline() {
        // An ad that is still loading, or has failed, is skipped rather than waited for, and the
        // folder list opens either way.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        startActivity(new Intent(this, VideoFolders.class));
        finish();
    }
}
