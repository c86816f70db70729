package app.screens;

import android.view.Gravity;
import android.view.View;

import player.ui.SettingsPreferences;

public class DrawerToggleClickListener implements View.OnClickListener {
    public final NavDrawerActivity activity;

    public DrawerToggleClickListener(NavDrawerActivity navDrawerActivity) {
        this.activity = navDrawerActivity;
    }

    /**
     * Saves the switch state as night mode and recreates the activity on every click, even when
     * the state has not changed.
     */
    @Override
    public void onClick(View view) {
        this.activity.drawerLayout.closeDrawer(Gravity.START);
        SettingsPreferences settingsPreferences;
        Boolean nightMode;
        if (this.activity.themeSwitch.isChecked()) {
            settingsPreferences = this.activity.settings;
            nightMode = Boolean.TRUE;
        } else {
            settingsPreferences = this.activity.settings;
            nightMode = Boolean.FALSE;
        }
        settingsPreferences.setNightMode(nightMode);
        this.activity.recreate();
    }
}
