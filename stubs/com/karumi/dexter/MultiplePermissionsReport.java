// Stand-in for Dexter's report of a multiple-permission request.
package com.karumi.dexter;

import java.util.ArrayList;
import java.util.List;

public class MultiplePermissionsReport {
    /**
     * Only denials are kept here; Dexter's report also lists the granted permissions.
     */
    public final List<String> denied = new ArrayList<>();
    public boolean permanentlyDenied;

    public boolean areAllPermissionsGranted() {
        return this.denied.isEmpty();
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return this.permanentlyDenied;
    }
}
