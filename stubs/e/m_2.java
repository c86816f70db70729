// Stand-in for AppCompat's AlertDialog (obfuscated name e.m_2): its builder makes a framework AlertDialog.
package e;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class m_2 {
    /** The dialog builder: fill the params in `a`, then `a()` makes the dialog. */
    public static class a_2 {
        public final AlertController.a_2 a;

        public a_2(Context context) {
            this.a = new AlertController.a_2(context);
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(this.a.a)
                    .setMessage(this.a.h)
                    .setPositiveButton(this.a.i, this.a.k)
                    .setNegativeButton(this.a.l, this.a.n)
                    .setCancelable(this.a.r)
                    .create();
        }
    }
}
