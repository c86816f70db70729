/*
 * Dexter callback for the splash's permission request. When every permission is granted, it loads
 * the config if a network is available, or opens the folder list after three seconds otherwise. A
 * permanent denial shows the settings dialog.
 */
package app.screens;

import android.os.Handler;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;

public class SplashPermissionListener implements MultiplePermissionsListener {
    public final SplashActivity activity;

    public SplashPermissionListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            if (SplashActivity.isNetworkAvailable(this.activity)) {
                SplashActivity.loadConfig(this.activity);
            } else {
                new Handler().postDelayed(new OpenVideoFoldersRunnable(this), 3000);
            }
        }
        // This check is separate from the one above. If some permissions are denied but none
        // permanently, neither branch runs and the splash stays as it is.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            SplashActivity.showSettingsDialog(this.activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing the token makes Dexter show the system prompt again without first displaying
        // an explanation.
        permissionToken.continuePermissionRequest();
    }
}
