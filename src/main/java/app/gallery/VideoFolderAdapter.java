/*
 * Lists video folders in a RecyclerView, showing each folder's name and how many .mp4, .mkv or
 * .gif entries sit directly inside it. Tapping a row goes through VideoItemClickListener, which
 * opens VideosGridView for that folder. When that listener's shared count reaches 3, it calls
 * showInterstitialThenOpen instead. That method shows a loading dialog, starts the target
 * activity, and then shows the interstitial held in SplashActivity.interstitialAd if it is loaded;
 * otherwise it closes the dialog and starts loading a fresh interstitial for later.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;

import hud.AdLoadListener;
import hud.DelayedShowRunnable;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

import app.ads.AdSlot;
import app.ads.InterstitialAdListener;

import player.ui.NativeAdPopulator;

public class VideoFolderAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * folders holds one directory path per row.
     */
    public ArrayList<String> folders, videoPaths;

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView folderNameView,videoCountView;
        public RelativeLayout container;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.LinearLayout1);
            folderNameView = itemView.findViewById(R.id.folder_name);
            videoCountView =  itemView.findViewById(R.id.video_count);


        }
    }

    public VideoFolderAdapter(Activity activity, ArrayList<String> folders){
        this.activity = activity;
        this.folders = folders;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videos_folder,parent,false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        String path = folders.get(position);
        File directory = new File(path);
        // listFiles returns null when the path is not a readable directory, which is why both
        // scans check for null.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Matching is a case-sensitive suffix test on the name, so a file such as CLIP.MP4
                // is not matched.
                if ((file.getName().endsWith(".mp4")) || (file.getName().endsWith(".mkv")) || (file.getName().endsWith(".gif"))) {

                    videoPaths = new ArrayList<>();
                    if (!videoPaths.contains(file.getPath())) {
                        videoPaths.add(file.getPath());
                    } }}}
        // This second pass counts matches. It tests names only, so a subdirectory named clips.mp4
        // is counted as a video too.
        File[] arrOfFiles = new File(path).listFiles();
        int videoCount = 0;
        if (arrOfFiles != null) {
            for (File file : arrOfFiles ) {
                if((file.getName().endsWith(".mp4")) || (file.getName().endsWith(".mkv")) ||
                        (file.getName().endsWith(".gif"))) {
                    videoCount++;

                }
            }
        }
        // The row shows only the last path segment, e.g. /sdcard/Movies gives Movies, and this
        // name, not the full path, is what the click listener passes on.
        String folderName =  new File(path).getName();


        viewHolder.folderNameView.setText(folderName);
        // Exactly one match gives the singular label; zero and larger counts take the plural, e.g.
        // "0 Videos".
        if(videoCount==1) {

            viewHolder.videoCountView.setText("" + videoCount + " Video");}
        else{viewHolder.videoCountView.setText("" + videoCount + " Videos");}

        viewHolder.container.setOnClickListener(new VideoItemClickListener(this, folderName));

    }

    @Override
    public int getItemCount() {
         return folders.size();
    }

    public void showInterstitialThenOpen(Intent target) {
        // slot.cache is set to the progress holder below, and the slot is then handed to
        // InterstitialAdListener together with the logger.
        AdSlot slot = new AdSlot();

        Activity hostActivity = activity;
        InterstitialAdLogger callback = new InterstitialAdLogger(this);

        AdLoadListener progress = new AdLoadListener(hostActivity);
        progress.setStyle(AdLoadListener.ProgressStyle.SPIN_INDETERMINATE);
        // labelText is stored for later display, and the label view is updated directly only if it
        // already exists.
        progress.dialog.labelText = "Loading AD";
        if (progress.dialog.labelView != null) {
            progress.dialog.labelView.setText("Loading AD");
            progress.dialog.labelView.setVisibility(View.VISIBLE);
        }
        progress.dialog.setCancelable(true);
        progress.dialog.setOnCancelListener(null);
        progress.animationSpeed = 2;
        progress.setDimAmount(0.5f);
        // The dialog is shown only when it is not already showing. With graceTime 0 it appears at
        // once; otherwise a DelayedShowRunnable posted on a new Handler shows it after graceTime
        // milliseconds.
        if (!(progress.dialog != null && progress.dialog.isShowing())) {
            progress.finished = false;
            if (progress.graceTime == 0) {
                progress.dialog.show();
            } else {
                progress.graceHandler = new Handler();
                progress.graceHandler.postDelayed(new DelayedShowRunnable(progress),
                        progress.graceTime);
            }
        }
        slot.cache = progress;

        // The target is started before any ad is shown, so navigation happens whether or not an ad
        // is available.
        hostActivity.startActivity(target);

        try {
            // Only a shared interstitial that is already loaded is shown; its config is built with
            // the listener and video caching just before show.
            if (SplashActivity.interstitialAd != null
                    && SplashActivity.interstitialAd.isAdLoaded()) {
                SplashActivity.interstitialAd
                        .buildLoadAdConfig()
                        .withAdListener(
                                new InterstitialAdListener(
                                        slot,
                                        callback,
                                        hostActivity
                                )
                        ).withCacheFlags(EnumSet.of(CacheFlag.VIDEO)
                ).build();
                SplashActivity.interstitialAd.show();
            } else {
                // With no ad ready, the failure is reported, the dialog closed, any old ad
                // destroyed, and a new ad created and loaded so a later call can show it.
                callback.onAdLoadFailed();
                if (slot.cache != null) slot.cache.dismiss();
                if (SplashActivity.interstitialAd != null)
                    SplashActivity.interstitialAd.destroy();
                SplashActivity.interstitialAd =
                        new InterstitialAd(hostActivity, NativeAdPopulator.fbInterstitialId);
                SplashActivity.interstitialAd.loadAd();
            }
        } catch (Exception e) {
            // Any exception while showing or reloading closes the dialog and is reported as a load
            // failure; the activity started above stays open.
            if (slot.cache != null) slot.cache.dismiss();
            callback.onAdLoadFailed();
        }
    }

}
