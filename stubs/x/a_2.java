// Stand-in for ContextCompat (obfuscated name x.a_2).
package x;

import android.content.Context;

public class a_2 {
    /** The colour of the given resource, in the context's theme. */
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
