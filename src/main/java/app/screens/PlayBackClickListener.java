/*
 * Click handler tied to an OnlinePlayActivity. Every click goes to that activity's onBackPressed,
 * so the button acts like back.
 */
package app.screens;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlinePlayActivity;

public class PlayBackClickListener implements View.OnClickListener {
    public final OnlinePlayActivity activity;

    public PlayBackClickListener(OnlinePlayActivity onlinePlayActivity) {
        this.activity = onlinePlayActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
