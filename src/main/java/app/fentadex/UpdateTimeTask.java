/*
 * Refreshes the current-time text from the player and reposts itself every second on timeHandler,
 * so it keeps running until it is removed from that handler.
 */
package app.fentadex;

import app.util.TimeFormatter;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class UpdateTimeTask implements Runnable {
    public final FloatingVideoView videoView;

    public UpdateTimeTask(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        videoView.currentTimeText.setText(TimeFormatter.format(videoView.mediaPlayer.getCurrentPosition(), false));
        videoView.timeHandler.postDelayed(this, 1000);
    }
}
