package app.screens;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.Collections;

import player.ui.SortComparator;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideosGridView;

public class VideoSearchListener implements SearchView.OnQueryTextListener {
    public final VideosGridView activity;

    public VideoSearchListener(VideosGridView videosGridView) {
        this.activity = videosGridView;
    }

    /**
     * Filters the full list rather than the current results, so each query starts fresh. Results
     * are sorted by "timestamp" with "dsc", and a new adapter is built that shares selectedItems.
     */
    public synchronized boolean onQueryTextChange(String query) {
        ArrayList results = this.activity.filterVideos(this.activity.allVideos, query);
        Collections.sort(results, new SortComparator("timestamp", "dsc"));
        this.activity.videoList = results;
        this.activity.adapter = this.activity.new VideoGridAdapter(this.activity, this.activity.videoList, this.activity.selectedItems);
        this.activity.gridView.setAdapter(this.activity.adapter);
        this.activity.adapter.notifyDataSetChanged();
        return true;
    }
}
