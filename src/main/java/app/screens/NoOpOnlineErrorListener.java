package app.screens;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

/**
 * Request errors are dropped. This listener does nothing with them.
 */
public class NoOpOnlineErrorListener implements Z.r_2.a_2 {
    public NoOpOnlineErrorListener(OnlineActivity onlineActivity) {
    }

    @Override
    public void a(Z.v_2 volleyError) {
    }
}
