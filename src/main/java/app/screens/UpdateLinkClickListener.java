/*
 * Opens the update screen's storeUrl with a view intent, in whatever app handles that address.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.UpdateActivity;

public class UpdateLinkClickListener implements View.OnClickListener {
    public final UpdateActivity activity;

    public UpdateLinkClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UpdateActivity activity = this.activity;
        // storeUrl is read at click time, so it must be set on the activity before the user can
        // tap the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.storeUrl)));
    }
}
