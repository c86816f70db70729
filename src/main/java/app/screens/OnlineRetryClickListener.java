/*
 * Retry handler for the online screen. It swaps the content scroll view for the loading layout
 * before calling OnlineActivity.reloadMovies, so the loading state is visible while the fetch
 * runs.
 */
package app.screens;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

public class OnlineRetryClickListener implements View.OnClickListener {
    public final OnlineActivity activity;

    public OnlineRetryClickListener(OnlineActivity onlineActivity) {
        this.activity = onlineActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.scrollView.setVisibility(View.GONE);
        this.activity.loadingLayout.setVisibility(View.VISIBLE);
        OnlineActivity.reloadMovies(this.activity);
    }
}
