/*
 * Installed by StartPlaybackTask. When a non-looping video ends, it resets the play button to the
 * play arrow and shows the controls.
 */
package app.fentadex;

import android.media.MediaPlayer;

import videoplayer.hdvideoplayer.hd.freeplayer.R;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final StartPlaybackTask playbackTask;

    public PlaybackCompletionListener(StartPlaybackTask playbackTask) {
        this.playbackTask = playbackTask;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!playbackTask.videoView.mediaPlayer.isLooping()) {
            playbackTask.videoView.playButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);
            // The flag is set to match, so the next tap on the window hides the controls rather
            // than showing them again.
            playbackTask.videoView.controlsVisible = true;
            playbackTask.videoView.showControls();
        }
    }
}
