/*
 * Opens VideosGridView for a folder row, passing the folder name as the "name" extra. It shares
 * NativeAdPopulator.clickCount with PlayOnlineClickListener: at a count of 3 the count resets to 0
 * and the intent goes through showInterstitialThenOpen. After either branch the count is
 * incremented, so a reset leaves it at 1.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideosGridView;

import player.ui.NativeAdPopulator;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoFolderAdapter adapter;
    public final String folderName;

    public VideoItemClickListener(VideoFolderAdapter adapter, String folderName) {
        this.adapter = adapter;
        this.folderName = folderName;
    }

    @Override
    public void onClick(View v) {
        if (NativeAdPopulator.clickCount == 3) {
            NativeAdPopulator.clickCount = 0;
            adapter.showInterstitialThenOpen(
                    new Intent(adapter.activity, VideosGridView.class)
                            .putExtra("name", folderName));
        } else {
            Intent intent = new Intent(adapter.activity, VideosGridView.class);
            intent.putExtra("name", folderName);
            adapter.activity.startActivity(intent);
        }
        NativeAdPopulator.clickCount++;
    }
}
