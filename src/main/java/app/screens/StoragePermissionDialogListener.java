/*
 * Dialog button handler that turns the user's answer into the system permission prompt for
 * MainActivity. The outcome arrives in MainActivity's onRequestPermissionsResult with request code
 * 10, and the requested list is the static MainActivity.permissions array.
 */
package app.screens;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

/**
 * Dismisses the dialog first, then passes MainActivity.permissions with code 10 on to
 * ActivityCompat.requestPermissions.
 */
public class StoragePermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StoragePermissionDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        ActivityCompat.requestPermissions(this.activity, MainActivity.permissions, 10);
    }
}
