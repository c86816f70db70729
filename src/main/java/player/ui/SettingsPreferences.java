/*
 * Reads and writes display settings in one private SharedPreferences file, namely column count,
 * night mode and theme index, and applies the matching theme to a context.
 */
package player.ui;

import android.content.Context;
import android.content.SharedPreferences;

import videoplayer.hdvideoplayer.hd.freeplayer.R;

public class SettingsPreferences {
    public SharedPreferences prefs;
    public SettingsPreferences(Context ctx) {
        prefs = ctx.getSharedPreferences("filename",Context.MODE_PRIVATE);
    }
    public Integer getColumnCount() {
        return prefs.getInt("ColumnNo", 3);
    }
    public void applyTheme(Context context) {
        // Night mode overrides the index; indexes 1 to 7 pick CustomStyle1 to CustomStyle7, and
        // any other value, such as 0 or 9, picks CustomStyle0. With nothing stored, index 1
        // applies.
        context.setTheme(isNightMode() ? R.style.CustomStyle
                : getThemeIndex() == 1 ? R.style.CustomStyle1
                : getThemeIndex() == 2 ? R.style.CustomStyle2
                : getThemeIndex() == 3 ? R.style.CustomStyle3
                : getThemeIndex() == 4 ? R.style.CustomStyle4
                : getThemeIndex() == 5 ? R.style.CustomStyle5
                : getThemeIndex() == 6 ? R.style.CustomStyle6
                : getThemeIndex() == 7 ? R.style.CustomStyle7 : R.style.CustomStyle0);
    }
    public void setNightMode(Boolean isNightMode) {
        // apply() writes to disk asynchronously, but the next read from these prefs sees the new
        // value.
        prefs.edit().putBoolean("NightMode",isNightMode).apply();
    }

    public Boolean isNightMode()
    {
        return prefs.getBoolean("NightMode",false);
    }

    public Integer getThemeIndex()
    {
        return prefs.getInt("Theme",1);
    }
}
