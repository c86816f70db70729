/*
 * Toggles playback from the play button and restarts the two-second auto-hide of the controls, so
 * they stay up after a press.
 */
package app.fentadex;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.R;
import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class PlayPauseListener implements View.OnClickListener {
    public final FloatingVideoView videoView;

    public PlayPauseListener(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than playbtn are ignored.
        if (v.getId() == R.id.playbtn) {
            if (videoView.mediaPlayer.isPlaying()) {
                videoView.pause();
            } else {
                videoView.play();
            }
            // Removing the pending hide first keeps an earlier one from firing before the new
            // two-second window ends.
            videoView.controlsHandler.removeCallbacks(videoView.hideControlsRunnable);
            videoView.controlsHandler.postDelayed(videoView.hideControlsRunnable, 2000);
        }
    }
}
