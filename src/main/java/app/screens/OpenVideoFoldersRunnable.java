/*
 * SplashPermissionListener posts this with a delay when no network is available. It opens the
 * folder list and finishes the splash, so back does not return to the splash.
 */
package app.screens;

import android.content.Intent;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideoFolders;

public class OpenVideoFoldersRunnable implements Runnable {
    public final SplashPermissionListener splash;

    public OpenVideoFoldersRunnable(SplashPermissionListener splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splash.activity, VideoFolders.class);
        splash.activity.startActivity(intent);
        splash.activity.finish();
    }
}
