/*
 * Click handler that ends the floating video service by calling stopSelf on it whenever its view
 * is clicked.
 */
package app.fentadex;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;

public class CloseClickListener implements View.OnClickListener {
    public final FloatingVideoView videoView;

    public CloseClickListener(FloatingVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        videoView.stopSelf();
    }
}
