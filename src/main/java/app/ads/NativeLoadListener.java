/*
 * Handles a native ad load for NativeAdLoader: on success it makes the layout visible and has the
 * loader render the ad, and on error it only logs.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class NativeLoadListener implements NativeAdListener {
    public final NativeAdLoader loader;
    public final NativeAdLayout layout;

    public NativeLoadListener(NativeAdLoader loader, NativeAdLayout layout) {
        this.loader = loader;
        this.layout = layout;
    }

    @Override public void onMediaDownloaded(Ad ad) {} // no-op
    @Override public void onAdClicked(Ad ad) {} // no-op
    @Override public void onLoggingImpression(Ad ad) {} // no-op
    /**
     * Unlike the banner listener, an error does not hide the layout; its visibility stays as it
     * was.
     */
    @Override public void onError(Ad ad, AdError adError) {
        Log.e("error", adError.getErrorMessage() + "::");
    }

    @Override // NativeAdListener
    public void onAdLoaded(Ad ad) {
        NativeAd n = loader.nativeAd;
        // Skips callbacks for an ad the loader has already replaced through a later loadAd.
        if (n != null && n == ad) {
            Log.e("load", "::");
            // The layout is made visible before rendering, so the container appears as soon as it
            // is added.
            layout.setVisibility(View.VISIBLE);
            loader.renderAd(loader.nativeAd, layout);
        }
    }
}
