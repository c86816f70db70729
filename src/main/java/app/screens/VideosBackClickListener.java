/*
 * Toolbar back handler for the video grid that runs the activity's normal back behavior, as the
 * device back button would.
 */
package app.screens;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideosGridView;

public class VideosBackClickListener implements View.OnClickListener {
    public final VideosGridView view;

    public VideosBackClickListener(VideosGridView videosGridView) {
        this.view = videosGridView;
    }

    @Override
    public void onClick(View clickedView) {
        this.view.onBackPressed();
    }
}
