// Stand-in for Dexter's token that lets a listener go on with a request after a rationale.
package com.karumi.dexter;

public interface PermissionToken {
    /**
     * Dexter's token also has cancelPermissionRequest; this stub has none.
     */
    void continuePermissionRequest();
}
