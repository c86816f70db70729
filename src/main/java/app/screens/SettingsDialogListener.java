/*
 * Dialog button handler that opens a system settings screen for this app and waits for a result.
 * The action "first" opens the overlay permission page, and any other action opens the app details
 * page.
 */
package app.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

public class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    /**
     * Compared with equals on each click, so a null action throws NullPointerException there.
     */
    public final String action;

    public SettingsDialogListener(MainActivity mainActivity, String action) {
        this.activity = mainActivity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Intent intent;
        // "first" opens the overlay permission screen. The clicked button value (which) doubles as
        // the request code.
        if (this.action.equals("first")) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(new StringBuilder("package:").append(this.activity.getPackageName()).toString()));
            this.activity.startActivityForResult(intent, which);
            return;
        }

        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        // The result comes back to MainActivity's onActivityResult with request code 101.
        this.activity.startActivityForResult(intent, 101);
    }
}
