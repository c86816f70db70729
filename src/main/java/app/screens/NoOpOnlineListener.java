package app.screens;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

/**
 * Ignores every result event. The activity argument is not kept.
 */
public class NoOpOnlineListener implements Ta.c_2 {
    public NoOpOnlineListener(OnlineActivity onlineActivity) {
    }

    @Override
    public void a(Ta.b_2 resultEvent) {
    }
}
