/*
 * Lets the user drag the floating window and tap it to toggle the playback controls. On touch-down
 * it records the window's layout position and the raw screen point. Each move offsets the window
 * by the finger's raw distance from that point and applies the new position through the window
 * manager. A release within 10 px of the touch-down point counts as a tap.
 */
package app.fentadex;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class DragTouchListener implements View.OnTouchListener {
    public final WindowManager.LayoutParams layoutParams;
    public final FloatingVideoView videoView;
    /**
     * Window position and finger point saved at touch-down. Every move is computed from these, not
     * added up event by event.
     */
    public int startX, startY;
    public float touchDownX, touchDownY;

    public DragTouchListener(FloatingVideoView videoView, WindowManager.LayoutParams layoutParams) {
        this.videoView = videoView;
        this.layoutParams = layoutParams;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motion) {
        switch (motion.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = layoutParams.x;
                startY = layoutParams.y;
                // Raw coordinates are in screen space, so they stay stable while the window under
                // the finger moves.
                touchDownX = motion.getRawX();
                touchDownY = motion.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                // Example: a window at x 50 with the finger down at raw 300 and now at 340 gives x
                // 90.
                layoutParams.x = startX + (int) (motion.getRawX() - touchDownX);
                layoutParams.y = startY + (int) (motion.getRawY() - touchDownY);
                videoView.hideControls();
                videoView.windowManager.updateViewLayout(videoView.floatingView, layoutParams);
                return true;

            case MotionEvent.ACTION_UP:
                int dx = (int) (motion.getRawX() - touchDownX);
                int dy = (int) (motion.getRawY() - touchDownY);
                // A release close to the touch-down point counts as a tap
                if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                    if (videoView.controlsVisible) {
                        videoView.hideControls();
                    } else {
                        videoView.showControls();
                    }
                    videoView.controlsHandler.removeCallbacks(videoView.hideControlsRunnable);
                    videoView.controlsHandler.postDelayed(videoView.hideControlsRunnable, 2000);
                    // The flag is flipped only after the branch above, which reads its old value
                    // to choose between hide and show.
                    videoView.controlsVisible = !videoView.controlsVisible;
                }
                return true;

            default:
                // Other actions, such as cancel, return false and are left unconsumed.
                return false;
        }
    }
}
