// Stand-in for a progress HUD library: a small dialog with a spinner and a label, shown at once or
// after a grace time, until dismissed.
package hud;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AdLoadListener {
    public enum ProgressStyle { SPIN_INDETERMINATE }

    public final HudDialog dialog;
    public int animationSpeed = 1;
    public boolean finished;
    public int graceTime;
    public Handler graceHandler;
    private float dimAmount;

    public AdLoadListener(Context context) {
        this.dialog = new HudDialog(context);
    }

    public AdLoadListener setStyle(ProgressStyle style) {
        // The style is ignored, so the dialog always shows a plain ProgressBar, unlike the
        // library, which picks its indicator from it.
        return this;
    }

    public AdLoadListener setDimAmount(float dimAmount) {
        // Any value is kept, with no check that it lies between 0 and 1.
        this.dimAmount = dimAmount;
        return this;
    }

    /** Stops a pending delayed show and closes the dialog. */
    public void dismiss() {
        this.finished = true;
        if (this.graceHandler != null) {
            this.graceHandler.removeCallbacksAndMessages(null);
            this.graceHandler = null;
        }
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public class HudDialog extends Dialog {
        public String labelText;
        public TextView labelView;

        public HudDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setDimAmount(dimAmount);
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(32, 32, 32, 32);
            box.addView(new ProgressBar(getContext()));
            this.labelView = new TextView(getContext());
            this.labelView.setText(this.labelText);
            box.addView(this.labelView);
            setContentView(box);
        }
    }
}
