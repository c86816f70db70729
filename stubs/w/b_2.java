// Stand-in for ActivityCompat (obfuscated name w.b_2): the framework's permission request.
package w;

import android.app.Activity;

public class b_2 {
    /** Asks the user for the given permissions; the answer reaches onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
