/*
 * Click handler tied to a MainActivity. It forwards every click to the activity's onBackPressed,
 * so an on-screen control acts like system back.
 */
package app.screens;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

public class MainBackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainBackClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
