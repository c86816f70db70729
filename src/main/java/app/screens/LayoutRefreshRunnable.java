/*
 * Runnable that calls fitVideo on MainActivity's videoView each time it runs. It keeps no state
 * besides the activity reference.
 */
package app.screens;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

public class LayoutRefreshRunnable implements Runnable {
    public final MainActivity activity;

    public LayoutRefreshRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        this.activity.videoView.fitVideo();
    }
}
