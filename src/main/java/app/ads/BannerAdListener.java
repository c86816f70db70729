/*
 * Fills a native banner layout once the owning BannerAdLoader's banner ad arrives, and hides the
 * host layout if loading fails. The listener reads context and bannerAd from that loader and
 * writes the inflated container back into the loader's adContainer field. The load callback
 * renders only when the delivered ad is the same instance the loader currently holds, so a
 * callback for an ad the loader has since replaced is ignored.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import videoplayer.hdvideoplayer.hd.freeplayer.R;

public class BannerAdListener implements NativeAdListener {
    public final BannerAdLoader owner;
    public final NativeAdLayout layout;

    public BannerAdListener(BannerAdLoader owner, NativeAdLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override public void onMediaDownloaded(Ad ad) {}
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
    /**
     * GONE releases the layout's space, so nothing is left where the banner would have been.
     */
    @Override public void onError(Ad ad, AdError adError) { layout.setVisibility(View.GONE); }

    @Override // NativeAdListener
    public void onAdLoaded(Ad ad) {
        NativeAdBase n = owner.bannerAd;
        // Identity check: if loadBanner has run again and replaced bannerAd, this callback's ad no
        // longer matches and is skipped.
        if (n != null && n == ad) {
            // Clears any earlier view binding before the ad is bound to the freshly inflated
            // container.
            n.unregisterView();

            // Inflated with attachToRoot false so layout supplies the layout params, and the view
            // is attached explicitly on the next line.
            owner.adContainer = (LinearLayout) LayoutInflater.from(owner.context)
                            .inflate(R.layout.native_banner_ad_layout, layout, false);
            layout.addView(owner.adContainer);

            RelativeLayout ol = owner.adContainer.findViewById(R.id.ad_choices_container);
            AdOptionsView ad_opts = new AdOptionsView(
                    owner.context, owner.bannerAd, layout);

            // Empties the choices container first so the options view is its only child, at index
            // 0.
            ol.removeAllViews();
            ol.addView(ad_opts, 0);

            TextView title = owner.adContainer.findViewById(R.id.native_ad_title);
            TextView context = owner.adContainer.findViewById(R.id.native_ad_social_context);
            TextView sponsor  = owner.adContainer.findViewById(R.id.native_ad_sponsored_label);
            Button   button       = owner.adContainer.findViewById(R.id.native_ad_call_to_action);


            button.setText(owner.bannerAd.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when
            // there is no call to action.
            button.setVisibility(owner.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);


            title.setText(owner.bannerAd.getAdvertiserName());
            context.setText(owner.bannerAd.getAdSocialContext());


            // Only the call-to-action button is a click target; the title and context texts do not
            // open the ad.
            List<View> views = new ArrayList<>();
            views.add(button);


            MediaView media = owner.adContainer.findViewById(R.id.native_ad_media);
            ImageView image = owner.adContainer.findViewById(R.id.native_ad_image);

            // The media view takes the slot and the image view is hidden.
            media.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);


            owner.bannerAd.registerViewForInteraction(layout, media, views);

            sponsor.setText(R.string.ad_badge);
        }
    }
}
