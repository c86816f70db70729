/*
 * Toolbar back handler for the theme screen that runs the activity's normal back behavior, as the
 * device back button would.
 */
package app.screens;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.ThemeSelector;

public class ThemeBackClickListener implements View.OnClickListener {
    public final ThemeSelector selector;

    public ThemeBackClickListener(ThemeSelector themeSelector) {
        selector = themeSelector;
    }

    @Override
    public void onClick(View view) {
        selector.onBackPressed();
    }
}
