// Stand-in for AdMob's unified native ad: its assets and its load callback.
package ads;

import media.VideoController;

public abstract class NativeAd2 {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract VideoController getVideoController();

    public interface NativeAdListener2 {
        void onNativeAdLoaded(NativeAd2 ad);
    }
}
