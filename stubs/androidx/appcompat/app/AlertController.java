// Stand-in for AppCompat's AlertController: only its params (AlertController.AlertParams).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** An alert's params: message, positive and negative buttons, cancelable. */
    public static class AlertParams {
        public final Context context;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public boolean cancelable = true;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
