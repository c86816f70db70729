// Stand-in for ActionBarDrawerToggle (obfuscated name e.c_2): the toolbar's navigation button
// shows the drawer indicator and opens or closes the drawer; it follows the drawer as it moves.
package e;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    public final g.f_2 c;
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.a = new a_2(toolbar);
        this.b = drawerLayout;
        this.c = new g.f_2(activity);
        this.f = openDescription;
        this.g = closeDescription;
        toolbar.setNavigationOnClickListener(view -> {
            if (this.b.f(8388611)) {
                this.b.a(8388611);
            } else {
                this.b.openDrawer(8388611);
            }
        });
    }

    /** Sets the indicator's position: 0 closed, 1 open. */
    public void a(float position) {
        this.c.a(position);
    }

    @Override
    public void onDrawerOpened() {
        a(1.0F);
        this.a.a(this.c, this.g);
    }

    @Override
    public void onDrawerClosed() {
        a(0.0F);
        this.a.a(this.c, this.f);
    }

    /** The toolbar side of the toggle. */
    public static class a_2 {
        private final Toolbar toolbar;

        a_2(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon is shown. */
        public boolean a() {
            return this.toolbar.getNavigationIcon() != null;
        }

        /** Shows the icon with the given content description (0 for none). */
        public void a(Drawable icon, int descriptionRes) {
            this.toolbar.setNavigationIcon(icon);
            this.toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
