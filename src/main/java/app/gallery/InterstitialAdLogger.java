/*
 * Handles interstitial ad lifecycle events from AdSlot by writing one log line each, at error
 * level for the two failure events and at warning level for the rest.
 */
package app.gallery;

import android.util.Log;

import app.ads.AdSlot;

public class InterstitialAdLogger implements AdSlot.AdSlotCallback {
    public InterstitialAdLogger(VideoFolderAdapter adapter) {
    }

    public void onAdClicked() {
        Log.w("msg", "Interstitial ad clicked!");
    }

    /**
     * The errorCode is only appended to the logged message.
     */
    public void onAdError(int errorCode) {
        Log.e("msg", "Interstitial ad failed to load: " + errorCode);
    }

    public void onAdDismissed() {
        Log.w("msg", "Interstitial ad dismissed.");
    }

    public void onAdDisplayed() {
        Log.w("msg", "Interstitial ad displayed.");
    }

    public void onAdLoaded() {
        Log.w("msg", "Interstitial ad loaded.");
    }

    public void onAdLoadFailed() {
        Log.e("msg", "Interstitial ad failed to load!");
    }

    public void onAdImpression() {
        Log.w("msg", "Interstitial ad impression logged!");
    }
}
