/*
 * Handles a tap on one theme swatch. It shows only that swatch's check icon, turns night mode off,
 * saves the theme id under the Theme preference, and recreates the screen to apply it.
 */
package app.screens;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.ThemeSelector;

public class ThemeOptionClickListener implements View.OnClickListener {
    public final ThemeSelector selector;
    public final Integer theme;
    public final ImageView view;

    public ThemeOptionClickListener(ThemeSelector themeSelector, ImageView imageView, Integer theme) {
        selector = themeSelector;
        view = imageView;
        this.theme = theme;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View clickedView) {
        selector.hideThemeIcons();
        view.setVisibility(View.VISIBLE);
        // Choosing a colour theme clears night mode, so the switch is unchecked to match the saved
        // setting.
        selector.themeSwitch.setChecked(false);
        selector.themeManager.setNightMode(false);
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // value when recreate rebuilds the screen.
        selector.themeManager.prefs.edit().putInt("Theme", this.theme).apply();
        selector.recreate();
    }
}
