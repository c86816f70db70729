/*
 * Handles the remote configuration reply on the splash screen. It copies ad unit ids and the
 * update flags into static fields of NativeAdPopulator and initializes mobile ads. It then tells
 * the activity the config has arrived and either opens the update screen or schedules
 * SplashNextRunnable after half a second.
 */
package app.screens;

import android.content.Intent;
import android.os.Handler;

import com.android.volley.Response;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import player.ui.NativeAdPopulator;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.UpdateActivity;

public class SplashConfigResponseListener implements Response.Listener<String> {
    public final SplashActivity activity;

    public SplashConfigResponseListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    /**
     * Expects a JSON object with a "result" array. getString throws when a key is missing, so one
     * incomplete entry aborts the whole parse, including keys whose values are discarded. The splash
     * then still goes on to the next screen.
     */
    @Override
    public void onResponse(String body) {
        try {
            JSONArray results = new JSONObject(body).getJSONArray("result");
            int i = 0;
            while (i < results.length()) {
                JSONObject config = results.getJSONObject(i);
                // Every entry overwrites the same static fields, so with several entries the last
                // one wins, and mobile ads is initialized once per entry.
                NativeAdPopulator.admobAppId = config.getString("admob_appid");
                NativeAdPopulator.admobBannerId = config.getString("admob_banner");
                // The value is not used.
                config.getString("admob_ineterstitial");
                NativeAdPopulator.admobNativeId = config.getString("admob_native");
                NativeAdPopulator.fbNativeId = config.getString("fb_native");
                NativeAdPopulator.fbNativeBannerId = config.getString("fb_nativeBanner");
                NativeAdPopulator.fbInterstitialId = config.getString("fb_interstitial");
                NativeAdPopulator.newAppAvailable = Boolean.parseBoolean(config.getString("newapp"));
                NativeAdPopulator.newPackageName = config.getString("newpackagename");
                Boolean.parseBoolean(config.getString("ads"));
                MobileAds.initialize(this.activity, NativeAdPopulator.admobAppId, null);
                i++;
            }
            // This is called after the loop, so with an empty result array the fields keep their
            // earlier values and the activity is still notified.
            this.activity.onConfigLoaded();
            // newapp is parsed as text, so only a case-insensitive true opens the update screen;
            // any other value, such as yes or 1, continues normally.
            if (!NativeAdPopulator.newAppAvailable) {
                // Volley delivers responses on the main thread, so this Handler binds to the main
                // looper and the runnable runs there 500 ms later.
                new Handler().postDelayed(new SplashNextRunnable(this), 500);
                return;
            }
            this.activity.startActivity(new Intent(this.activity, UpdateActivity.class));
        } catch (JSONException e) {
            e.printStackTrace();
            // Fields assigned before the key that failed keep their new values, and the later ones
            // keep whatever they held before.
            new Handler().postDelayed(new SplashNextRunnable(this), 500);
        }
    }
}
