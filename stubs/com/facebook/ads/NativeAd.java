// Stand-in for the Facebook Audience Network SDK's native ad with media (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public float aspectRatio = 1.91f;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        // The media and icon views stay empty here.
        register(clickableViews);
    }
}
