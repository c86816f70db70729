/*
 * Checks which theme SettingsPreferences.applyTheme puts on a fresh context by comparing its
 * primary colour and light flag with those of styles looked up by name. In night mode CustomStyle
 * is picked whatever index is stored. Indices 1 to 7 pick CustomStyle1 to CustomStyle7, and any
 * other index falls back to CustomStyle0.
 */
package player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SettingsPreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The two attributes compared for each theme: the primary colour, and whether the theme is
     * light.
     */
    private static final int[] LOOK = {android.R.attr.colorPrimary, android.R.attr.isLightTheme};

    /** Primary colour and lightness of the theme that applyTheme sets on a fresh context. */
    private int[] applied(SettingsPreferences settings) {
        ContextThemeWrapper context = new ContextThemeWrapper(app, 0);
        settings.applyTheme(context);
        TypedArray a = context.getTheme().obtainStyledAttributes(LOOK);
        // An isLightTheme that is not set reads as light (1); a colour that is not set reads as 0.
        int[] look = {a.getColor(0, 0), a.getBoolean(1, true) ? 1 : 0};
        a.recycle();
        return look;
    }

    private int[] named(String style) {
        // Resolves the style by name in the app's own package, so the test needs no compile-time
        // reference to each style.
        int id = app.getResources().getIdentifier(style, "style", app.getPackageName());
        TypedArray a = app.obtainStyledAttributes(id, LOOK);
        int[] look = {a.getColor(0, 0), a.getBoolean(1, true) ? 1 : 0};
        a.recycle();
        return look;
    }

    @Test
    public void applyThemePicksTheNamedStyleForNightModeEachIndexAndAnyOther() {
        SettingsPreferences settings = new SettingsPreferences(app);
        Set<Integer> colours = new HashSet<>();

        settings.setNightMode(true);
        // Index 3 is stored with night mode on, to show that the night style wins over the stored
        // index.
        settings.prefs.edit().putInt("Theme", 3).apply();
        int[] night = applied(settings);
        assertEquals(named("CustomStyle")[0], night[0]);
        assertFalse("night theme is dark", night[1] == 1);
        colours.add(night[0]);

        settings.setNightMode(false);
        for (int index = 1; index <= 7; index++) {
            settings.prefs.edit().putInt("Theme", index).apply();
            int[] look = applied(settings);
            assertEquals("theme " + index, named("CustomStyle" + index)[0], look[0]);
            assertTrue(look[1] == 1);
            colours.add(look[0]);
        }
        // 42 lies outside 1 to 7, so it takes the fallback style.
        settings.prefs.edit().putInt("Theme", 42).apply();
        int[] other = applied(settings);
        assertEquals(named("CustomStyle0")[0], other[0]);
        colours.add(other[0]);
        // One night, seven indexed and one fallback theme make 9 colours, so no two of these
        // styles share a primary colour.
        assertEquals("each theme has its own colour", 9, colours.size());
    }
}
