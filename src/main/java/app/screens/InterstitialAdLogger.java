/*
 * A Facebook interstitial ad listener that only writes log lines under the splash screen's tag.
 * Its rewarded-ad and activity-destroyed callbacks do nothing.
 */
package app.screens;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdExtendedListener;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;

public class InterstitialAdLogger implements InterstitialAdExtendedListener {
    /**
     * The extended interface also covers rewarded ads, and these empty bodies exist only to
     * satisfy it.
     */
    @Override
    public void onRewardedAdCompleted() {
    }

    @Override
    public void onRewardedAdServerFailed() {
    }

    @Override
    public void onRewardedAdServerSucceeded() {
    }

    public InterstitialAdLogger(SplashActivity splashActivity) {
    }

    @Override
    public void onInterstitialActivityDestroyed() {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Display and dismissal are logged at error level, while load, click and impression are
        // logged at debug level.
        Log.e(SplashActivity.TAG, "Interstitial ad_folder displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(SplashActivity.TAG, "Interstitial ad_folder dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The SDK's error message is appended, so the log shows why the load failed.
        StringBuilder message = new StringBuilder("Interstitial ad_folder failed to load: ");
        message.append(adError.getErrorMessage());
        Log.e(SplashActivity.TAG, message.toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(SplashActivity.TAG, "Interstitial ad_folder is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(SplashActivity.TAG, "Interstitial ad_folder clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(SplashActivity.TAG, "Interstitial ad_folder impression logged!");
    }
}
