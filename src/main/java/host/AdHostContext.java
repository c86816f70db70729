package host;

import android.app.Activity;
import android.content.ContextWrapper;

/**
 * The context a native ad is loaded and drawn with: the hosting activity, wrapped.
 */
public class AdHostContext extends ContextWrapper {
    /**
     * The same activity is also the wrapped base context; this field exposes it typed.
     */
    public final Activity activity;

    public AdHostContext(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
