// Stand-in for the Facebook Audience Network SDK's native ad. No ad network is reached: with a
// network up a load succeeds on the main looper (media ready, then loaded); without one it fails
// with a network error. The ad's texts are plain fields.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listener given to the builder and the views made clickable, whose click listeners it
 * replaces and clears on unregisterView() or destroy().
 */
public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { NONE, ALL }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        /** Marks a view as showing this part of the ad. */
        public static void tagView(View view, NativeComponentTag tag) {
            view.setContentDescription(tag.name());
        }
    }

    public final Context context;
    public final String placementId;
    public String advertiserName = "Advertiser";
    public String socialContext = "";
    public String callToAction = "Learn More";
    public String bodyText = "";
    private NativeAdListener listener;
    private boolean destroyed;
    private final List<View> registered = new ArrayList<>();

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (online) {
                listener.onMediaDownloaded(this);
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NETWORK_ERROR);
            }
        });
    }

    public void loadAd(NativeLoadAdConfig config) {
        loadAd();
    }

    @Override
    public void destroy() {
        destroyed = true;
        unregisterView();
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public boolean hasCallToAction() {
        return callToAction != null && !callToAction.isEmpty();
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    /** Clicks on the given views are reported to the listener as ad clicks. */
    void register(List<View> clickableViews) {
        unregisterView();
        for (View view : clickableViews) {
            view.setOnClickListener(clicked -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            registered.add(view);
        }
        // An impression is reported as soon as views are registered, not when the ad is seen on
        // screen as in the SDK.
        if (listener != null) {
            listener.onLoggingImpression(this);
        }
    }

    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    public class NativeLoadAdConfig {
    }

    public class NativeAdLoadConfigBuilder {
        /**
         * The flag is ignored.
         */
        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig();
        }
    }
}
