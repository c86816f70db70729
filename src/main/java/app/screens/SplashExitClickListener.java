/*
 * Settings button handler for a splash dialog: it cancels the dialog, then hands the held activity
 * to SplashActivity.openSettings.
 */
package app.screens;

import android.content.DialogInterface;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;

public class SplashExitClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashExitClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        SplashActivity.openSettings(this.activity);
    }
}
