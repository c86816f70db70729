// Stand-in for ActionBarDrawerToggle: the toolbar's navigation button
// shows the drawer indicator and opens or closes the drawer; it follows the drawer as it moves.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final ToolbarCompatDelegate toolbarDelegate;
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable arrowDrawable;
    public boolean drawerIndicatorEnabled = true;
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    public boolean warnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.toolbarDelegate = new ToolbarCompatDelegate(toolbar);
        this.drawerLayout = drawerLayout;
        this.arrowDrawable = new DrawerArrowDrawable(activity);
        this.openDrawerContentDescRes = openDescription;
        this.closeDrawerContentDescRes = closeDescription;
        // Always toggles the drawer, whatever drawerIndicatorEnabled holds; AndroidX's toggle does
        // so only while the indicator is enabled.
        toolbar.setNavigationOnClickListener(view -> {
            if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
                this.drawerLayout.closeDrawer(Gravity.START);
            } else {
                this.drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** Sets the indicator's position: 0 closed, 1 open. */
    public void setPosition(float position) {
        this.arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerOpened() {
        setPosition(1.0F);
        this.toolbarDelegate.setActionBarUpIndicator(this.arrowDrawable, this.closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed() {
        setPosition(0.0F);
        this.toolbarDelegate.setActionBarUpIndicator(this.arrowDrawable, this.openDrawerContentDescRes);
    }

    /** The toolbar side of the toggle. */
    public static class ToolbarCompatDelegate {
        private final Toolbar toolbar;

        ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon is shown. */
        public boolean isNavigationVisible() {
            return this.toolbar.getNavigationIcon() != null;
        }

        /** Shows the icon with the given content description (0 for none). */
        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            this.toolbar.setNavigationIcon(icon);
            this.toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
