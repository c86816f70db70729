package app.screens;

import com.google.android.gms.ads.AdListener;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlinePlayActivity;

/**
 * Both callbacks, onAdLoaded() and onAdFailedToLoad(), are overridden with empty bodies, so both
 * are ignored.
 */
public class EmptyPlaybackListener extends AdListener {
    public EmptyPlaybackListener(OnlinePlayActivity onlinePlayActivity) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
