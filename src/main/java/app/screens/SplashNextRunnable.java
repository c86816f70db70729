/*
 * The delayed step that leaves the splash after the config reply. With a network, it hands control
 * to the activity's continueOnline; without one, it opens the folder list and finishes the splash.
 */
package app.screens;

import android.content.Intent;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideoFolders;

public class SplashNextRunnable implements Runnable {
    public final SplashConfigResponseListener config;

    public SplashNextRunnable(SplashConfigResponseListener splashConfigResponseListener) {
        config = splashConfigResponseListener;
    }

    @Override
    public void run() {
        // Network availability is checked when the runnable runs, half a second after it was
        // posted, not when the reply arrived.
        if (SplashActivity.isNetworkAvailable(this.config.activity)) {
            this.config.activity.continueOnline();
            return;
        }
        Intent intent = new Intent(this.config.activity, VideoFolders.class);
        this.config.activity.startActivity(intent);
        this.config.activity.finish();
    }
}
