// Stand-in for Dexter's permission request (one permission's name).
package com.karumi.dexter.listener;

public class PermissionRequest {
    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }
}
