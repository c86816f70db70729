// Stand-in for ActivityCompat: the framework's permission request.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /** Asks the user for the given permissions; the answer reaches onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
