/*
 * Handles the NO button of the delete prompt: it cancels the dialog and closes the grid's
 * selection mode without touching any file.
 */
package app.screens;

import android.content.DialogInterface;

public class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    public final VideoActionModeCallback actionCallback;

    public DeleteCancelClickListener(VideoActionModeCallback videoActionModeCallback) {
        actionCallback = videoActionModeCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        // Setting the flag before finish makes onDestroyActionMode reset the selection rather than
        // show delete progress.
        actionCallback.view.needsRefresh = true;
        actionCallback.view.actionMode.finish();
    }
}
