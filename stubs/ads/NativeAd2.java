// Stand-in for the AdMob unified native ad (minimal, for NativeAdPopulator): its texts and video controller.
package ads;

import media.VideoController;

public abstract class NativeAd2 {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract VideoController getVideoController();
}
