/*
 * Click handler tied to one OnlineActivity. Each click calls its onBackPressed, so the on-screen
 * back control behaves like the system back key.
 */
package app.screens;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

public class OnlineBackClickListener implements View.OnClickListener {
    public final OnlineActivity activity;

    public OnlineBackClickListener(OnlineActivity onlineActivity) {
        this.activity = onlineActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
