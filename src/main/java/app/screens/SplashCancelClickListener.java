/*
 * Cancel button handler for a splash dialog: it cancels the dialog and nothing more, leaving the
 * splash screen as it was.
 */
package app.screens;

import android.content.DialogInterface;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;

public class SplashCancelClickListener implements DialogInterface.OnClickListener {
    public SplashCancelClickListener(SplashActivity splashActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
