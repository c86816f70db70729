package app.screens;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.PlayerActivity;

/**
 * Its single callback ignores both the source and the result.
 */
public class PlayerLoadListener implements bc.d_2.a_2 {
    public final PlayerActivity activity;

    public PlayerLoadListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void a(bc.d_2.b_2 source, bc.c_2 result) {
        // Nothing to do for this callback.
    }
}
