/*
 * Click handler that leaves zoom mode on MainActivity. It hides the zoom controls with GONE, turns
 * zooming off on the video view and shows a short toast.
 */
package app.screens;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

public class ZoomResetClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ZoomResetClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        this.activity.zoomControls.setVisibility(View.GONE);
        // Unlike HideViewRunnable, this also disables zooming on the video view itself, not just
        // its controls.
        this.activity.videoView.setZoomEnabled(false);
        Toast.makeText(this.activity, "Zooming finished", Toast.LENGTH_SHORT).show();
    }
}
