/*
 * Starts floating playback. It seeks to the saved position, starts the player, shows the total
 * duration and the controls, begins the once-per-second time updates, arms the auto-hide, installs
 * the completion listener and requests audio focus.
 */
package app.fentadex;

import android.content.Context;
import android.media.AudioManager;

import app.util.TimeFormatter;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class StartPlaybackTask implements Runnable {
    public final FloatingVideoView videoView;

    public StartPlaybackTask(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        videoView.mediaPlayer.seekTo(videoView.playbackPosition);
        videoView.mediaPlayer.start();
        videoView.durationText.setText(TimeFormatter.format(videoView.mediaPlayer.getDuration(), false) + "  /  ");
        videoView.showControls();

        videoView.timeHandler.post(videoView.timeUpdateRunnable);
        videoView.controlsHandler.removeCallbacks(videoView.hideControlsRunnable);
        videoView.controlsHandler.postDelayed(videoView.hideControlsRunnable, 2000);
        // The listener keeps a reference to this task to reach the floating view.
        videoView.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));

        // getSystemService can return null, hence the check before requesting music-stream focus
        // with videoView as the focus listener.
        videoView.audioManager = (AudioManager) videoView.getSystemService(Context.AUDIO_SERVICE);
        if (videoView.audioManager != null) {
            videoView.audioManager.requestAudioFocus(videoView, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }
}
