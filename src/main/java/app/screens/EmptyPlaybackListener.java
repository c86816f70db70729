package app.screens;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlinePlayActivity;

/**
 * Both callbacks, c() and d(), are overridden with empty bodies, so both are ignored.
 */
public class EmptyPlaybackListener extends Oa.b_2 {
    public EmptyPlaybackListener(OnlinePlayActivity onlinePlayActivity) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

}
