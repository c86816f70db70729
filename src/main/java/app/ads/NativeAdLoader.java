/*
 * Loads a full native ad and, once it arrives, builds its view inside a NativeAdLayout. loadAd
 * stores the context and checks for an active network. Only then does it create the ad and request
 * it with a NativeLoadListener, which calls back into renderAd. renderAd inflates the layout,
 * fills the text fields from the ad's metadata, registers the clickable views and tags each
 * component. renderAd uses the context field set by loadAd, so it depends on loadAd having run
 * first. Each render adds another container to the layout and overwrites adContainer and
 * mediaView.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

import host.AdHostContext;

import java.util.ArrayList;
import java.util.List;

import player.ui.NativeAdPopulator;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

public class NativeAdLoader {

    public LinearLayout adContainer;
    public Context context;
    public NativeAd nativeAd;
    public MediaView mediaView;

    public final void renderAd(NativeAd ad, NativeAdLayout layout) {
        // Clears any previous view binding for this ad before it is bound to the new views below.
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot false: layout supplies the layout params, and addView on the next line does
        // the attaching.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, layout, false);
        layout.addView(adContainer);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, layout);
        // Empties the choices container so the options view is its only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // The aspect ratio is only logged; nothing here sizes the media view from it.
        Log.d("Name", "Aspect ratio of ad: " + ad.getAspectRatio());

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        mediaView = adContainer.findViewById(R.id.native_ad_media_view);
        // Routes this media view's playback and fullscreen events to a logger.
        mediaView.setListener(new MediaViewLogger());

        // Setting the Text
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        sponsoredLabel.setText(R.string.ad_badge);

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Icon, media and button are the click targets; the title, body and social-context texts
        // are not.
        clickableViews.add(nativeAdIcon);
        clickableViews.add(mediaView);
        clickableViews.add(nativeAdCallToAction);
        // This overload binds mediaView for the main media and nativeAdIcon for the ad icon, along
        // with the click targets.
        ad.registerViewForInteraction(
                layout, mediaView, nativeAdIcon, clickableViews);

        // Tag views
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    public void loadAd(AdHostContext context, NativeAdLayout layout) {
        // Assigned before the network check, so even an offline call leaves context set for
        // renderAd.
        this.context = context;

        // Check for network availability
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which leaves connected
        // false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection that is still being established counts as available.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
            connected = true;

        // When offline, nothing is requested, nativeAd keeps its previous value (null on a first
        // call) and no listener fires, so the layout's visibility is left unchanged.
        if (connected) {
            // Instantiate a NativeAd object.
            nativeAd = new NativeAd(this.context, NativeAdPopulator.fbNativeId);

            // Set a listener to get notified on changes or
            // when the user interact with the ad.
            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .withAdListener(new NativeLoadListener(this, layout))
                    .build());
        }
    }
}
