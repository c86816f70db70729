package app.fentadex;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class ToggleControlsTask implements Runnable {
    public final FloatingVideoView videoView;

    public ToggleControlsTask(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        // This inverts controlsVisible and then hides the controls, whatever the flag held.
        videoView.controlsVisible = !videoView.controlsVisible;
        videoView.hideControls();
    }
}
