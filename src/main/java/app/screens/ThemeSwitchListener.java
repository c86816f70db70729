/*
 * Night mode switch handler for the theme screen. It stores the new checked state through the
 * theme manager and recreates the activity so the change is drawn.
 */
package app.screens;

import android.widget.CompoundButton;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.ThemeSelector;

public class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeSelector selector;

    public ThemeSwitchListener(ThemeSelector themeSelector) {
        selector = themeSelector;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        selector.themeManager.setNightMode(checked);
        this.selector.recreate();
    }
}
