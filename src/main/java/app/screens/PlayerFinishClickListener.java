/*
 * A dialog button handler that finishes the player activity it holds, whichever button it is
 * attached to.
 */
package app.screens;

import android.content.DialogInterface;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.PlayerActivity;

public class PlayerFinishClickListener implements DialogInterface.OnClickListener {
    public final PlayerActivity activity;

    public PlayerFinishClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
