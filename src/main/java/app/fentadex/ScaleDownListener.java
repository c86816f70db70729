/*
 * Shrinks the floating video by one 0.1 step, down to a floor of 0.6. It saves the factor under
 * ScaleFact, resizes the container from its base size and refreshes the window. Any shrink hides
 * the rewind, forward and repeat buttons, and reaching the floor hides the time texts too.
 */
package app.fentadex;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class ScaleDownListener implements View.OnClickListener {
    public final FloatingVideoView videoView;
    public final WindowManager.LayoutParams layoutParams;

    public ScaleDownListener(FloatingVideoView videoView, WindowManager.LayoutParams layoutParams) {
        this.videoView = videoView;
        this.layoutParams = layoutParams;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        videoView.scaleFactor -= 0.1f;
        // Repeated float subtraction need not land exactly on 0.6, so the test is <= and the floor
        // is then reassigned exactly, which the == check below depends on.
        if (videoView.scaleFactor <= 0.6f) {
            videoView.scaleDownButton.setVisibility(View.GONE);
            videoView.scaleFactor = 0.6f;
        } else {
            videoView.scaleUpButton.setVisibility(View.VISIBLE);
        }

        if (videoView.scaleFactor == 0.6f) {
            videoView.durationText.setVisibility(View.GONE);
            videoView.currentTimeText.setVisibility(View.GONE);
        }

        videoView.preferences.edit().putFloat("ScaleFact", videoView.scaleFactor).apply();
        videoView.rewindButton.setVisibility(View.GONE);
        videoView.forwardButton.setVisibility(View.GONE);
        videoView.repeatButton.setVisibility(View.GONE);
        // Example: a base width of 400 at scale 0.8 gives a container width of 320.
        videoView.videoContainer.getLayoutParams().width = Math.round(videoView.baseWidth * videoView.scaleFactor);
        videoView.videoContainer.getLayoutParams().height = Math.round(videoView.baseHeight * videoView.scaleFactor);
        videoView.windowManager.updateViewLayout(videoView.floatingView, layoutParams);
        videoView.controlsHandler.removeCallbacks(videoView.hideControlsRunnable);
        videoView.controlsHandler.postDelayed(videoView.hideControlsRunnable, 2000);
    }
}
