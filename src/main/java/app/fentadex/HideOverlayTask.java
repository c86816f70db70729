/*
 * Runnable that sets both the forward and rewind seek indicators to GONE, removing them from the
 * layout whichever one was showing.
 */
package app.fentadex;

import android.annotation.SuppressLint;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class HideOverlayTask implements Runnable {
    public final FloatingVideoView videoView;

    public HideOverlayTask(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        videoView.forwardIndicator.setVisibility(View.GONE);
        videoView.rewindIndicator.setVisibility(View.GONE);
    }
}
