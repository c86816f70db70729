// Stand-in for ContextCompat.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    /** The colour of the given resource, in the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
