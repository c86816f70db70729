package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import player.ui.NativeAdPopulator;

/**
 * Holds state shared with BannerAdListener: the context, the current ad and the inflated
 * container.
 */
public class BannerAdLoader {
    public LinearLayout adContainer;
    public Context context;
    public NativeBannerAd bannerAd;

    public BannerAdLoader() {}

    public void loadBanner(Context ct, NativeAdLayout layout) {
        // Stored before loading because the listener inflates with this context.
        context = ct;

        // Instantiate a NativeBannerAd object.
        bannerAd = new NativeBannerAd(ct, NativeAdPopulator.fbNativeBannerId);

        // Set a listener to get notified on changes or when the user interact with the ad.
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(new BannerAdListener(this, layout))
                        .build());
    }
}
