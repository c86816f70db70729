// Stand-in for AndroidX DrawerLayout: a FrameLayout whose child with a start (or left) gravity is
// the drawer, shown only while open, over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    private View drawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            int g = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if (g != -1 && (g & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = drawer(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /** Closes the drawer at the given gravity. */
    public void closeDrawer(int gravity) {
        View drawer = drawer(gravity);
        if (drawer != null && drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            if (this.listener != null) {
                this.listener.onDrawerClosed();
            }
        }
    }

    /** Opens the drawer at the given gravity. */
    public void openDrawer(int gravity) {
        // Here a gravity with no drawer does nothing. AndroidX throws IllegalArgumentException,
        // and it slides the drawer in rather than showing it at once.
        View drawer = drawer(gravity);
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            if (this.listener != null) {
                this.listener.onDrawerOpened();
            }
        }
    }

    /** Whether the drawer at the given gravity is open. */
    public boolean isDrawerOpen(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public interface DrawerListener {
        void onDrawerOpened();

        void onDrawerClosed();
    }
}
