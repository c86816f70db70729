/*
 * Handles the YES button of the delete prompt. For each selected video whose file exists, it asks
 * the media scanner to scan the path. MediaScanCompletedListener then deletes the content URI the
 * scan returns, so the removal finishes after this method has already returned.
 */
package app.screens;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;

import java.io.File;

public class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final VideoActionModeCallback actionCallback;

    public DeleteConfirmClickListener(VideoActionModeCallback videoActionModeCallback) {
        this.actionCallback = videoActionModeCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int index = 0;
        while (index < this.actionCallback.view.selectedItems.size()) {
            File file = new File(String.valueOf(this.actionCallback.view.selectedItems.get(index).get("path")));
            if (file.exists()) {
                try {
                    // A scan that fails to start is printed, and the loop goes on to the next
                    // item.
                    MediaScannerConnection.scanFile(this.actionCallback.view.getApplicationContext(), new String[]{file.toString()}, null, new MediaScanCompletedListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            index++;
        }
        // False sends onDestroyActionMode to showDeleteProgress instead of a plain selection
        // reset.
        this.actionCallback.view.needsRefresh = false;
        dialogInterface.dismiss();
        this.actionCallback.view.actionMode.finish();
    }
}
