/*
 * Live search for the video grid. Each query change filters the full video list, sorts the matches
 * with SortComparator on timestamp in dsc order, and installs a new adapter over the result that
 * shares the current selection.
 */
package app.screens;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.Collections;

import player.ui.SortComparator;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideosGridView;

public class VideoSearchListener implements SearchView.OnQueryTextListener {
    public final VideosGridView view;

    public VideoSearchListener(VideosGridView videosGridView) {
        this.view = videosGridView;
    }

    /**
     * Synchronized on this listener, so overlapping calls cannot interleave their writes to the
     * grid's list and adapter.
     */
    public synchronized boolean onQueryTextChange(String query) {
        // Filtering always starts from allVideos, so removing query characters widens the results
        // again.
        ArrayList results = this.view.filterVideos(this.view.allVideos, query);
        Collections.sort(results, new SortComparator("timestamp", "dsc"));
        this.view.videoList = results;
        // A new adapter is built and set on the grid for each keystroke, so the grid always shows
        // the latest result list.
        this.view.adapter = this.view.new VideoGridAdapter(this.view, this.view.videoList, this.view.selectedItems);
        this.view.gridView.setAdapter(this.view.adapter);
        this.view.adapter.notifyDataSetChanged();
        return true;
    }
}
