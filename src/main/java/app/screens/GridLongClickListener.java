/*
 * Long-press handler for a video grid cell. The first long press vibrates for 100 ms, turns on
 * selection mode and starts the action mode. Every long press then toggles the pressed cell's
 * selection.
 */
package app.screens;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideosGridView;

public class GridLongClickListener implements View.OnLongClickListener {
    public final VideosGridView.VideoGridAdapter adapter;
    public final int position;

    public GridLongClickListener(VideosGridView.VideoGridAdapter videoGridAdapter, int position) {
        this.adapter = videoGridAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!this.adapter.activity.selectionMode) {
            Vibrator vibrator = (Vibrator) this.adapter.activity.getSystemService(Context.VIBRATOR_SERVICE);
            // getSystemService can return null on a device without a vibrator, and then the
            // vibration is skipped.
            if (vibrator != null) {
                vibrator.vibrate(100);
            }
            this.adapter.activity.selectionMode = true;
            // An action mode that is already running is reused rather than started a second time.
            if (this.adapter.activity.actionMode == null) {
                this.adapter.activity.actionMode = this.adapter.activity.startActionMode(this.adapter.activity.actionModeCallback);
            }
        }
        this.adapter.activity.adapter.notifyDataSetChanged();
        // The delete item follows the most recently long-pressed entry. A path under
        // /storage/emulated/ shows it, and any other path hides it.
        if (this.adapter.activity.displayedItems.get(this.position).get("path").contains("/storage/emulated/")) {
            this.adapter.activity.showDeleteMenuItem();
        } else {
            this.adapter.activity.hideDeleteMenuItem();
        }
        this.adapter.activity.toggleSelection(this.position);
        // Returning true consumes the press, so no ordinary click is sent for it.
        return true;
    }
}
