// Stand-in for the AdMob SDK: the native ad a load gives; its texts are plain fields.
package impl;

import android.graphics.drawable.Drawable;

import ads.NativeAd2;
import media.VideoController;

public class NativeAdImpl extends NativeAd2 {
    public String headline, body, callToAction;
    public Double starRating;
    public Image icon;
    public final VideoController videoController = new VideoController();

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Double getStarRating() {
        return starRating;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public static class Image {
        public Drawable drawable;
    }
}
