/*
 * Shows a list of MovieItem entries in a RecyclerView, where each null slot becomes a native ad
 * row and each non-null entry becomes a video row with a thumbnail and a title. getItemViewType
 * picks the type from that null check, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then either fills the video row and wires a PlayOnlineClickListener, or builds
 * a native ad loader and requests an ad for that row. The click listener reads the public activity
 * field to start playback.
 */
package app.gallery;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.Checks;

import java.util.ArrayList;

import adbridge.NativeAdsFactory;
import adbridge.NativeAdLoader;
import adbridge.NativeAdOptionsAdapter;
import adbridge.AdListenerAdapter;
import adbridge.AdRequestConfig;
import adbridge.NativeAdCallbackAdapter;

import adloading.AdFetcher;
import adloading.AdQuery;

import image.ImageLoader;

import logging.AdLogger;

import app.model.MovieItem;

import nativeads.NativeOptions;

import player.ui.NativeAdLoadListener;
import player.NativeAdListener2;
import player.ui.NativeAdPopulator;

import videoplayer.hdvideoplayer.hd.freeplayer.R;

public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row holder for a non-null item; it looks up the icon and title views once at creation so
     * that binding only sets data.
     */
    public class VideoItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;

        public VideoItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);

        }
    }

    /**
     * Row holder for a null item; adContainer is passed to NativeAdLoadListener when an ad is
     * requested for this row.
     */
    class NativeAdViewHolder extends RecyclerView.ViewHolder {


        public LinearLayout adContainer;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ad_container);

        }
    }

    public Activity activity;
    public ArrayList<MovieItem> items;
    /**
     * The list is kept by reference, so a null placed in it later becomes an ad row once the
     * adapter rebinds.
     */
    public NativeAdAdapter(ArrayList<MovieItem> items , Activity activity){
        this.items = items;
        this.activity = activity;
    }
    @Override
    public int getItemCount(){
        return items.size();
    }

    public boolean isNullItem(MovieItem item){
        return item == null;
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry maps to 2145 and any other entry to 2451; onCreateViewHolder compares only
        // against 2145, so every other code yields a video row.
        return items.get(position) == null ? 2145 : 2451;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 2145){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_container, parent, false);
            return new NativeAdViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_layout, parent, false);
            return new VideoItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder type selects the branch; it agrees with the item because both come from the
        // same null check on the same position.
        if (holder instanceof VideoItemViewHolder){

            MovieItem item = items.get(position);
            VideoItemViewHolder vholder = (VideoItemViewHolder) holder;
            ImageLoader.getRetriever(activity)
                    .get(activity)
                    .load(item.thumbnailUrl)
                            .into(vholder.icon);

            // Each bind creates a new listener that captures this position's item, so a recycled
            // row opens the item it now shows.
            vholder.itemView.setOnClickListener(new PlayOnlineClickListener(this, item));

            vholder.title.setText(item.title);

        } else {
            NativeAdViewHolder nholder = (NativeAdViewHolder) holder;
            LinearLayout adContainer = nholder.adContainer;
            // The ad unit id is read from a static field on NativeAdPopulator each time an ad row
            // binds.
            String adUnitId = NativeAdPopulator.admobNativeId;
            {
                Checks.checkNotNull(activity, "context cannot be null");
                // A new loader is created on every bind of an ad row, so scrolling an ad row back
                // into view requests another ad.
                NativeAdLoader adLoader = NativeAdsFactory.instance.clientFactory.createLoader(activity, adUnitId, new AdRequestConfig());
                NativeAdLoadListener nativeCallback = new NativeAdLoadListener(activity, adContainer);
                {
                    // Each setup step catches RemoteException on its own and only logs it, so a
                    // failed callback, listener or options step does not stop the later steps or
                    // the build.
                    try {
                        adLoader.addNativeAdCallback(new NativeAdCallbackAdapter(nativeCallback));
                    } catch (RemoteException e) {
                        AdLogger.warn("Failed to add google native ad listener", e);
                    }
                }

                NativeAdListener2 adListener = new NativeAdListener2();
                {
                    try {
                        adLoader.setAdListener(new AdListenerAdapter(adListener));
                    } catch (RemoteException e) {
                        AdLogger.warn("Failed to set AdListener.", e);
                    }
                }

                // These are the options builder's defaults, with no setting changed.
                NativeOptions options = new NativeOptions.OptionsBuilder().build();
                {
                    try {
                        adLoader.setNativeAdOptions(new NativeAdOptionsAdapter(options));
                    } catch (RemoteException e) {
                        AdLogger.warn("Failed to specify native ad options", e);
                    }
                }

                AdFetcher adFetcher = null;
                try {
                    // If building fails, the error is logged, adFetcher stays null and nothing is
                    // fetched.
                    adFetcher = new AdFetcher(activity, adLoader.buildLoader());
                } catch (RemoteException e) {
                    AdLogger.error("Failed to build AdLoader.", e);
                }
                if (adFetcher != null) adFetcher.fetch(new AdQuery.QueryBuilder().build());
            }
        }

    }
}
