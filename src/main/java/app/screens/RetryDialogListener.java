/*
 * Dialog button handler that first dismisses its dialog and then calls the held MainActivity's
 * retry, so the dialog is gone before the retry work begins.
 */
package app.screens;

import android.content.DialogInterface;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

public class RetryDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RetryDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.retry();
    }
}
