/*
 * Opens the player screen for the stream held by the online screen, passing its URL in the
 * videourl extra.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlinePlayActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.PlayerActivity;

public class OnlinePlayClickListener implements View.OnClickListener {
    public final OnlinePlayActivity activity;

    public OnlinePlayClickListener(OnlinePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        // The URL is read at click time, so the movie set when the user taps is the one played.
        activity.startActivity(new Intent(activity, PlayerActivity.class).putExtra("videourl", this.activity.movie.url));
    }
}
