// Stand-in for the AdMob native ad's implementation (minimal, for NativeAdPopulator): texts and icon held as given.
package impl;

import android.graphics.drawable.Drawable;

import ads.NativeAd2;
import media.VideoController;

public class NativeAdImpl extends NativeAd2 {
    public String headline, body, callToAction;
    public Double starRating;
    public Image icon;
    public VideoController videoController = new VideoController();

    public static class Image {
        public Drawable drawable;
    }

    public String getHeadline() {
        return this.headline;
    }

    public String getBody() {
        return this.body;
    }

    public String getCallToAction() {
        return this.callToAction;
    }

    public Double getStarRating() {
        return this.starRating;
    }

    public VideoController getVideoController() {
        return this.videoController;
    }
}
