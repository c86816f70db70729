/*
 * Jumps playback back ten seconds, flashes the rewind indicator and restarts the auto-hide of the
 * controls.
 */
package app.fentadex;

import android.annotation.SuppressLint;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class SeekBackListener implements View.OnClickListener {
    public final FloatingVideoView videoView;

    public SeekBackListener(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        videoView.mediaPlayer.seekTo(videoView.mediaPlayer.getCurrentPosition() - 10000);
        // Passing null clears every pending callback on this handler, including an earlier
        // indicator hide, before both delays are posted again.
        videoView.controlsHandler.removeCallbacksAndMessages(null);
        videoView.controlsHandler.postDelayed(videoView.hideControlsRunnable, 2000);
        videoView.forwardIndicator.setVisibility(View.GONE);
        videoView.rewindIndicator.setVisibility(View.VISIBLE);
        // The indicator hide fires after one second, before the two-second hide of the controls.
        videoView.controlsHandler.postDelayed(videoView.hideIndicatorsRunnable, 1000);
    }
}
