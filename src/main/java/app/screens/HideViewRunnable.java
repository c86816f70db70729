/*
 * Runnable that hides MainActivity's zoom controls with GONE, which also gives up their layout
 * space. It touches a view, so it must run on the main thread.
 */
package app.screens;

import android.annotation.SuppressLint;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

public class HideViewRunnable implements Runnable {
    public final MainActivity activity;

    public HideViewRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void run() {
        this.activity.zoomControls.setVisibility(View.GONE);
    }
}
