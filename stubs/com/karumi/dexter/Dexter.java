// Stand-in for the Dexter permissions library: checks each permission with the platform, requests
// the missing ones, and reports grants and denials to the listener.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class Dexter implements PermissionToken {
    /** The request code Dexter asks the platform with. */
    private static final int REQUEST_CODE = 42;
    private static Dexter pending;

    private final Activity activity;
    private String[] permissions = new String[0];
    private MultiplePermissionsListener listener;
    private final MultiplePermissionsReport report = new MultiplePermissionsReport();
    private final List<String> missing = new ArrayList<>();

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reports at once when every permission is granted; otherwise asks for the missing ones. */
    public void check() {
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : this.permissions) {
            if (this.activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                this.missing.add(permission);
                if (this.activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.add(new PermissionRequest(permission));
                }
            }
        }
        if (this.missing.isEmpty()) {
            this.listener.onPermissionsChecked(this.report);
        } else if (!rationale.isEmpty()) {
            this.listener.onPermissionRationaleShouldBeShown(rationale, this);
        } else {
            continuePermissionRequest();
        }
    }

    @Override
    public void continuePermissionRequest() {
        // A second request replaces this one and the first never hears back; Dexter allows one
        // request at a time.
        pending = this;
        this.activity.requestPermissions(this.missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** The activity hands over the platform's answer; a denial without rationale is permanent. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Dexter request = pending;
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        pending = null;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                request.report.denied.add(permissions[i]);
                if (!request.activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    request.report.permanentlyDenied = true;
                }
            }
        }
        request.listener.onPermissionsChecked(request.report);
    }
}
