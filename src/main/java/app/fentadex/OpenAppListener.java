/*
 * Hands playback back to the main activity. It saves the current position, starts MainActivity
 * with the media path and that position as extras, then stops the floating service.
 */
package app.fentadex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class OpenAppListener implements View.OnClickListener {
    public final FloatingVideoView videoView;

    public OpenAppListener(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        videoView.playbackPosition = videoView.mediaPlayer.getCurrentPosition();
        Intent intent = new Intent(videoView, MainActivity.class);
        intent.putExtra("AudioPath", videoView.videoPath);
        intent.putExtra("duration", videoView.playbackPosition);
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TOP clears
        // whatever sits above an existing MainActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        videoView.startActivity(intent);
        videoView.stopSelf();
    }
}
