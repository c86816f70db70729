/*
 * Dialog button handler that cancels the dialog it is attached to. The MainActivity passed to the
 * constructor is never kept or used.
 */
package app.screens;

import android.content.DialogInterface;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
