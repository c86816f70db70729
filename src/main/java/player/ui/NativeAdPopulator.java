/*
 * Holds process-wide static settings and state for the player screens, and renders the loaded
 * native ad into a container. populateNativeAd reads the static nativeAd, so that must be set
 * first, as NativeAdLoadListener does; it inflates a fresh ad view, binds headline, body, call to
 * action, icon and rating, attaches the ad and replaces the container's content. currentIndex and
 * videoList are shared with the playlist touch and adapter code.
 */
package player.ui;

import media.VideoController;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.HashMap;

import impl.NativeAdImpl;

import ads.NativeAd2;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

public class NativeAdPopulator {
    public static String storeUrl = "https://play.google.com/store/apps/details?id=videoplayer.hdvideoplayer.hd.freeplayer";
    public static String appName = "Video Player";
    public static boolean isRefreshing = false;
    public static boolean isLoaded = false;
    public static ArrayList<HashMap<String, String>> videoList;
    /**
     * Position of the playing item; RecyclerTouchListener sets it and VideoListAdapter reads it
     * for highlighting, so it must stay a valid index of the shown list.
     */
    public static int currentIndex = 0;
    public static String fbInterstitialId = "";
    public static String fbNativeId = "";
    public static String fbNativeBannerId = "";
    public static String newPackageName = "";
    public static boolean newAppAvailable = false;
    public static String admobAppId = "";
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static int clickCount = 3;
    public static NativeAd2 nativeAd;

    public static void populateNativeAd(Activity activity, LinearLayout container) {
        // Inflating with no parent drops the root's layout attributes; the container's default
        // params apply at addView.
        UnifiedNativeAdView view = (UnifiedNativeAdView)activity.getLayoutInflater().inflate(R.layout.admob_native_ad_view, null);
        view.isHardwareAccelerated();
        // Read once into a local, so every asset below comes from the same ad.
        NativeAd2 nativeAd = NativeAdPopulator.nativeAd;
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_icon));
        view.setStarRatingView(view.findViewById(R.id.ad_stars));

        ((TextView)view.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body, call to action or rating is made INVISIBLE and keeps its space; a
        // missing icon is made GONE and collapses.
        if (nativeAd.getBody() == null) {
            view.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            view.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)view.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            view.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            view.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)view.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon is read through NativeAdImpl, so the loaded ad must be that class.
        if (((NativeAdImpl)nativeAd).icon == null) {
            view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)view.getIconView()).setImageDrawable(((NativeAdImpl)nativeAd).icon.drawable);
            view.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            view.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)view.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            view.getStarRatingView().setVisibility(View.VISIBLE);
        }
        view.setNativeAd(nativeAd);
        VideoController controller = nativeAd.getVideoController();
        // Only ads with video content get the lifecycle callback, whose end handler is empty.
        if (controller.hasVideoContent()) {
            controller.setVideoLifecycleCallbacks(new NoOpVideoLifecycleCallback());
        }
        // Clearing first means repeated loads leave only the newest ad in the container.
        container.removeAllViews();
        container.addView(view);
    }
}
