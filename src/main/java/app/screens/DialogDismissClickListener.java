/*
 * A click handler that dismisses the one dialog passed to its constructor and leaves the activity
 * open.
 */
package app.screens;

import android.app.Dialog;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideoFolders;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(VideoFolders videoFolders, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
