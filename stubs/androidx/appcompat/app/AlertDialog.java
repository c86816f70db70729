// Stand-in for AppCompat's AlertDialog: its builder makes a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    /** The dialog builder: fill the params in `params`, then `create()` makes the dialog. */
    public static class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            this.params = new AlertController.AlertParams(context);
        }

        /**
         * Gives a framework AlertDialog; AppCompat's builder gives its own AlertDialog.
         */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(this.params.context)
                    .setMessage(this.params.message)
                    .setPositiveButton(this.params.positiveButtonText, this.params.positiveButtonListener)
                    .setNegativeButton(this.params.negativeButtonText, this.params.negativeButtonListener)
                    .setCancelable(this.params.cancelable)
                    .create();
        }
    }
}
