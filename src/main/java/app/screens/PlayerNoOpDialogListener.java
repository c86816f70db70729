/*
 * A dialog click handler with empty bodies, so a button using it does nothing beyond the dialog's
 * own dismissal.
 */
package app.screens;

import android.content.DialogInterface;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.PlayerActivity;

public class PlayerNoOpDialogListener implements DialogInterface.OnClickListener {
    public PlayerNoOpDialogListener(PlayerActivity playerActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
