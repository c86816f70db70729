// Stand-in for AdMob's loaded native ad: plain fields for its assets.
package impl;

import android.graphics.drawable.Drawable;

import ads.NativeAd2;
import media.VideoController;

public class NativeAdImpl extends NativeAd2 {
    public String headline;
    public String body;
    public String callToAction;
    public Double starRating;
    public Icon icon;
    /**
     * This controller's hasVideoContent is always false, while AdMob's reports true for ads that
     * carry video.
     */
    public final VideoController videoController = new VideoController();

    public NativeAdImpl(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String getHeadline() {
        return this.headline;
    }

    @Override
    public String getBody() {
        return this.body;
    }

    @Override
    public String getCallToAction() {
        return this.callToAction;
    }

    @Override
    public Double getStarRating() {
        return this.starRating;
    }

    @Override
    public VideoController getVideoController() {
        return this.videoController;
    }

    public static class Icon {
        public Drawable drawable;
    }
}
