/*
 * Rate button handler for the folder screen. It dismisses the dialog and opens this app's store
 * listing, trying the market scheme first and falling back to the store web page when no app can
 * handle that scheme.
 */
package app.screens;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideoFolders;

public class RateAppClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final VideoFolders view;

    public RateAppClickListener(VideoFolders videoFolders, Dialog dialog) {
        this.view = videoFolders;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View clickedView) {
        this.dialog.dismiss();
        StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        // getPackageName makes the listing follow this app's own id rather than a fixed one.
        sb.append(this.view.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
        // No-history keeps the store out of the back stack, and new-document with multiple-task
        // opens it as a separate task entry.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            this.view.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no installed app handles the market scheme, so a
            // plain http store address is opened in a browser instead.
            StringBuilder fallbackUrl = new StringBuilder("http://play.google.com/store/apps/details?id=");
            fallbackUrl.append(this.view.getPackageName());
            this.view.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl.toString())));
        }
    }
}
