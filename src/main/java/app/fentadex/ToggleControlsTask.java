package app.fentadex;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class ToggleControlsTask implements Runnable {
    public final FloatingVideoView videoView;

    public ToggleControlsTask(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        // The task hides the controls, so the flag it leaves says hidden, whatever it held.
        videoView.controlsVisible = false;
        videoView.hideControls();
    }
}
