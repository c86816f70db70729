/*
 * Toggles looping on the floating player, announces the new state in a long toast and swaps the
 * repeat button icon between the repeat and loop drawables.
 */
package app.fentadex;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import videoplayer.hdvideoplayer.hd.freeplayer.R;
import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class RepeatToggleListener implements View.OnClickListener {
    public final FloatingVideoView videoView;

    public RepeatToggleListener(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Only the pending auto-hide is dropped, so an indicator hide still runs; then the
        // 2-second auto-hide restarts.
        videoView.controlsHandler.removeCallbacks(videoView.hideControlsRunnable);
        videoView.controlsHandler.postDelayed(videoView.hideControlsRunnable, 2000);
        // The player's own looping flag holds the state and is simply inverted, so no separate
        // field has to stay in sync with it.
        if (videoView.mediaPlayer.isLooping()) {
            // videoView serves as the Context for the toast.
            Toast.makeText(videoView, "Repeat OFF", Toast.LENGTH_LONG).show();
            videoView.mediaPlayer.setLooping(false);
            videoView.repeatButton.setImageResource(R.drawable.ic_repeat_black_24dp);
        } else {
            Toast.makeText(videoView, "Repeat ON", Toast.LENGTH_LONG).show();
            videoView.mediaPlayer.setLooping(true);
            videoView.repeatButton.setImageResource(R.drawable.ic_loop_black_24dp);
        }
    }
}
