/*
 * When a native ad finishes loading, stores it in NativeAdPopulator's static nativeAd slot and
 * immediately renders it into the stored container for the stored activity.
 */
package player.ui;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.NativeAd2;

public final class NativeAdLoadListener implements NativeAd2.NativeAdListener2 {
    public final Activity activity;
    public final LinearLayout container;
    public NativeAdLoadListener(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
    @Override
    public void onNativeAdLoaded(NativeAd2 ad) {
        NativeAdPopulator.nativeAd = ad;
        NativeAdPopulator.populateNativeAd(activity, container);
    }
}
