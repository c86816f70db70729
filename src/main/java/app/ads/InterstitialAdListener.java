package app.ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;

import app.gallery.InterstitialAdLogger;
import player.ui.NativeAdPopulator;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;

/**
 * Relays interstitial ad lifecycle events to the callback, which every reporting method casts to
 * InterstitialAdLogger. Any callback passed in must therefore be of that type, or those methods
 * throw ClassCastException. On dismissal it also destroys the shared interstitial held in
 * SplashActivity and replaces it with a newly loaded one, so the next show uses a fresh ad. The
 * rewarded and activity-destroyed callbacks do nothing.
 */
public class InterstitialAdListener implements InterstitialAdExtendedListener {
    public final AdSlot slot;
    public final AdSlot.AdSlotCallback callback;
    public final Activity activity;

    public InterstitialAdListener(AdSlot slot, AdSlot.AdSlotCallback callback, Activity activity) {
        this.slot = slot;
        this.callback = callback;
        this.activity = activity;
    }

    @Override // InterstitialAdExtendedListener
    public void onAdClicked(Ad ad) {
        Log.d("FBLOADADS", "Interstitial ad clicked!");
        ((InterstitialAdLogger)callback).onAdClicked();
    }

    @Override // InterstitialAdExtendedListener
    public void onAdLoaded(Ad ad) {
        ((InterstitialAdLogger)callback).onAdLoaded();
    }

    @Override // InterstitialAdExtendedListener
    public void onError(Ad ad, AdError adError) {
        // The error code, not the message, is what reaches the callback, so the logger can tell
        // failure kinds apart.
        Log.e("FBLOADADS", "Interstitial ad failed to load: " + adError.getErrorMessage());
        ((InterstitialAdLogger)callback).onAdError(adError.getErrorCode());

        // cache may be null; when set the progress HUD is dismissed on error and on dismissal
        // alike.
        if (slot.cache != null) {
            slot.cache.dismiss();
        }
    }

    @Override // InterstitialAdExtendedListener
    public void onInterstitialActivityDestroyed() {
        // no-op
    }

    @Override //InterstitialAdExtendedListener
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBLOADADS", "Interstitial ad dismissed.");

        if (slot.cache != null) {
            slot.cache.dismiss();
        }

        ((InterstitialAdLogger)callback).onAdDismissed();

        // Cleanup
        if (SplashActivity.interstitialAd != null) {
            // Destroys the old instance before the static reference is overwritten, so it is not
            // simply dropped while still holding its resources.
            SplashActivity.interstitialAd.destroy();
        }

        // Reload the interstitial
        SplashActivity.interstitialAd = new InterstitialAd(activity, NativeAdPopulator.fbInterstitialId);
        SplashActivity.interstitialAd.loadAd();
    }

    @Override // InterstitialAdExtendedListener
    public void onInterstitialDisplayed(Ad ad) {
        ((InterstitialAdLogger)callback).onAdDisplayed();
        // Displayed is reported to the callback before the log line is written.
        Log.e("FBLOADADS", "Interstitial ad displayed.");
    }

    @Override // InterstitialAdExtendedListener
    public void onLoggingImpression(Ad ad) {
        Log.d("FBLOADADS", "Interstitial ad impression logged!");
        ((InterstitialAdLogger)callback).onAdImpression();
    }

    @Override // InterstitialAdExtendedListener
    public void onRewardedAdCompleted() {
        // no-op
    }

    @Override
    public void onRewardedAdServerFailed() {
        // no-op
    }

    @Override // InterstitialAdExtendedListener
    public void onRewardedAdServerSucceeded() {
        // no-op
    }
}
