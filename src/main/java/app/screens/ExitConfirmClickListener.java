/*
 * Exit button handler for the folder screen. It finishes this activity and every activity below it
 * in the task that shares its affinity, then dismisses the dialog.
 */
package app.screens;

import android.app.Dialog;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideoFolders;

public class ExitConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final VideoFolders view;

    public ExitConfirmClickListener(VideoFolders videoFolders, Dialog dialog) {
        this.view = videoFolders;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View clickedView) {
        this.view.finish();
        this.view.finishAffinity();
        this.dialog.dismiss();
    }
}
