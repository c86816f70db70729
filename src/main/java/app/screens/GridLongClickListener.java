package app.screens;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideosGridView;

/**
 * Long press on a grid cell. It enters selection mode and toggles the pressed item.
 */
public class GridLongClickListener implements View.OnLongClickListener {
    public final VideosGridView.VideoGridAdapter adapterHolder;
    public final int position;

    public GridLongClickListener(VideosGridView.VideoGridAdapter videoGridAdapter, int i) {
        this.adapterHolder = videoGridAdapter;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        // Vibration and action mode start only on the first long press. Action mode is started
        // only if none exists yet.
        if (!this.adapterHolder.activity.selectionMode) {
            Vibrator mVibrator = (Vibrator) this.adapterHolder.activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (mVibrator != null) {
                mVibrator.vibrate(100);
            }
            this.adapterHolder.activity.selectionMode = true;
            if (this.adapterHolder.activity.actionMode == null) {
                this.adapterHolder.activity.actionMode = this.adapterHolder.activity.startActionMode(this.adapterHolder.activity.actionModeCallback);
            }
        }
        this.adapterHolder.activity.adapter.notifyDataSetChanged();
        int sdkInt = Build.VERSION.SDK_INT;
        // The delete item is offered only when the pressed item's path contains
        // /storage/emulated/.
        if ((this.adapterHolder.activity.displayedItems.get(this.position).get("path").contains("/storage/emulated/"))) {
            this.adapterHolder.activity.showDeleteMenuItem();
        } else {
            this.adapterHolder.activity.hideDeleteMenuItem();
        }
        this.adapterHolder.activity.toggleSelection(this.position);
        // Returning true consumes the press, so no click fires after it.
        return true;
    }
}
