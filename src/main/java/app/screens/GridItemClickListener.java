/*
 * Handles a tap on one cell of the video grid. In selection mode the tap only flips that cell's
 * selected state. Otherwise it puts the grid's videoList and the tapped index into
 * NativeAdPopulator's static fields and opens MainActivity on that video.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import player.ui.NativeAdPopulator;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideosGridView;

public class GridItemClickListener implements View.OnClickListener {
    public final VideosGridView.VideoGridAdapter adapter;
    public final int position;
    public final VideosGridView.VideoGridAdapter.GridItemHolder itemHolder;

    public GridItemClickListener(VideosGridView.VideoGridAdapter videoGridAdapter, int position, VideosGridView.VideoGridAdapter.GridItemHolder itemHolder) {
        this.adapter = videoGridAdapter;
        this.position = position;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View view) {
        // GridLongClickListener turns selection mode on. Refreshing the whole adapter redraws the
        // selection marks.
        if (this.adapter.activity.selectionMode) {
            this.adapter.activity.toggleSelection(this.position);
            this.adapter.activity.adapter.notifyDataSetChanged();
            return;
        }
        // startActivity only queues the launch and returns, so the cell is enabled again before
        // the player screen appears.
        this.itemHolder.itemContainer.setEnabled(false);
        NativeAdPopulator.isLoaded = false;
        // isLoaded, videoList and currentIndex are static, so they are shared with whatever reads
        // NativeAdPopulator next. They are set before the launch so they are already in place when
        // it runs.
        NativeAdPopulator.videoList = this.adapter.activity.videoList;
        NativeAdPopulator.currentIndex = this.position;
        Intent startVideoPlayer = new Intent(this.adapter.activity, MainActivity.class);
        // position must be a valid index into videoList. The extras carry that entry's "path"
        // value, the index and the whole list.
        startVideoPlayer.putExtra("path", this.adapter.activity.videoList.get(this.position).get("path"));
        startVideoPlayer.putExtra("position", this.position);
        startVideoPlayer.putExtra("pathList", this.adapter.activity.videoList);
        this.adapter.activity.startActivity(startVideoPlayer);
        this.itemHolder.itemContainer.setEnabled(true);


    }
}
