// Stand-in for AppCompat's ActionMenuView: the framework ActionMenuView underneath.
package androidx.appcompat.widget;

import android.content.Context;

public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuView(Context context) {
        super(context);
    }
}
