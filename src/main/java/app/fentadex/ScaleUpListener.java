/*
 * Enlarges the floating video, mirroring the scale-down listener. It updates which buttons and
 * texts are visible, saves the factor under ScaleFact, resizes the container from its base size
 * and refreshes the window layout.
 */
package app.fentadex;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class ScaleUpListener implements View.OnClickListener {
    public final FloatingVideoView videoView;
    public final WindowManager.LayoutParams layoutParams;

    public ScaleUpListener(FloatingVideoView videoView, WindowManager.LayoutParams layoutParams) {
        this.videoView = videoView;
        this.layoutParams = layoutParams;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Scale rises in steps of 0.1 and is capped at 1.0. At the cap the scale-up button is
        // replaced by forward, rewind and repeat.
        videoView.scaleFactor += 0.1f;
        // The >= test followed by reassignment pins the cap at exactly 1.0 even if float addition
        // overshoots slightly.
        if (videoView.scaleFactor >= 1.0f) {
            videoView.scaleUpButton.setVisibility(View.GONE);
            videoView.forwardButton.setVisibility(View.VISIBLE);
            videoView.rewindButton.setVisibility(View.VISIBLE);
            videoView.repeatButton.setVisibility(View.VISIBLE);
            videoView.scaleFactor = 1.0f;
        } else {
            videoView.scaleDownButton.setVisibility(View.VISIBLE);
        }

        // Any scale from 0.7 up shows the time texts again. The scale-down listener hides them
        // only at 0.6.
        if (videoView.scaleFactor >= 0.7f) {
            videoView.durationText.setVisibility(View.VISIBLE);
            videoView.currentTimeText.setVisibility(View.VISIBLE);
        }

        // apply writes the preference asynchronously, so the click does not wait on storage.
        videoView.preferences.edit().putFloat("ScaleFact", videoView.scaleFactor).apply();
        videoView.videoContainer.getLayoutParams().width = Math.round(videoView.baseWidth * videoView.scaleFactor);
        videoView.videoContainer.getLayoutParams().height = Math.round(videoView.baseHeight * videoView.scaleFactor);
        // The container's params were changed in place, and updating the window layout makes the
        // new size take effect.
        videoView.windowManager.updateViewLayout(videoView.floatingView, layoutParams);
        videoView.controlsHandler.removeCallbacks(videoView.hideControlsRunnable);
        videoView.controlsHandler.postDelayed(videoView.hideControlsRunnable, 2000);
    }
}
