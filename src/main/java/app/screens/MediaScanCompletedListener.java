/*
 * Second half of a delete: once the media scanner reports the content URI for a scanned file, that
 * URI is deleted through the application's content resolver with no selection arguments.
 */
package app.screens;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DeleteConfirmClickListener confirmListener;

    public MediaScanCompletedListener(DeleteConfirmClickListener deleteConfirmClickListener) {
        this.confirmListener = deleteConfirmClickListener;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.confirmListener.actionCallback.view.getApplicationContext().getContentResolver().delete(uri, null, null);
    }
}
