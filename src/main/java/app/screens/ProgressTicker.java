/*
 * Self-reposting task that advances a ProgressDialog by one step every 500 ms on the grid view's
 * handler. Once the dialog reaches its maximum, the task dismisses it and clears the grid's
 * selection.
 */
package app.screens;

import android.app.ProgressDialog;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideosGridView;

public class ProgressTicker implements Runnable {
    public final VideosGridView gridView;
    public final ProgressDialog progressDialog;

    public ProgressTicker(VideosGridView gridView, ProgressDialog progressDialog) {
        this.gridView = gridView;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // For example, with max 4 and progress starting at 0, the first four runs step to 4 and
        // the fifth run, two seconds after the first, dismisses.
        if (progressDialog.getProgress() != progressDialog.getMax()) {
            progressDialog.incrementProgressBy(1);
            gridView.handler.postDelayed(this, 500L);
        } else {
            // This drops any copy still queued, so the ticker stops for good.
            gridView.handler.removeCallbacks(this);
            progressDialog.dismiss();
            gridView.clearSelection();
        }
    }
}
