/*
 * Applies the drawer's theme switch. It closes the drawer, saves the switch state as night mode,
 * and recreates the activity so the new theme is drawn.
 */
package app.screens;

import android.view.Gravity;
import android.view.View;

public class DrawerToggleClickListener implements View.OnClickListener {
    public final NavDrawerActivity activity;

    public DrawerToggleClickListener(NavDrawerActivity navDrawerActivity) {
        this.activity = navDrawerActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.drawerLayout.closeDrawer(Gravity.START);
        this.activity.settings.setNightMode(this.activity.themeSwitch.isChecked());
        this.activity.recreate();
    }
}
