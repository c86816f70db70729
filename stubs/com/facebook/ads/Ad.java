// Stand-in for the Facebook Audience Network SDK: an ad the SDK reports about.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    void destroy();
}
