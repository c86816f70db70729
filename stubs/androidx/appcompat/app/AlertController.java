// Stand-in for AppCompat's AlertController: only its params (obfuscated AlertController.a_2).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** An alert's params: message, positive and negative buttons, cancelable. */
    public static class a_2 {
        public final Context a;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public boolean r = true;

        public a_2(Context context) {
            this.a = context;
        }
    }
}
