// Stand-in for the styled text view library class that CaptionsView extends: a plain TextView.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StyledTextView extends TextView {
    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
