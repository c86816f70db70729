// Stand-in for Material's SwipeDismissBehavior.OnDismissListener.
package app.dismiss;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);

    void onDragStateChanged(int state);
}
