package player.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPreferences {
    public SharedPreferences prefs;
    public SettingsPreferences(Context ctx) {
        // All settings share one private preferences file; readers and writers must use the same
        // key strings exactly.
        prefs = ctx.getSharedPreferences("filename",Context.MODE_PRIVATE);
    }
    public Integer getColumnCount() {
        // Defaults to 3 columns when unset.
        return prefs.getInt("ColumnNo", 3);
    }
    public void applyTheme(Context context) {
        // Night mode overrides the theme index. Indexes 1 to 7 each pick their own theme, and any
        // other value falls to the last one.
        context.setTheme(isNightMode().booleanValue() ? 2131820768
                : getThemeIndex().intValue() == 1 ? 2131820772
                : getThemeIndex().intValue() == 2 ? 2131820774
                : getThemeIndex().intValue() == 3 ? 2131820776
                : getThemeIndex().intValue() == 4 ? 2131820778
                : getThemeIndex().intValue() == 5 ? 2131820780
                : getThemeIndex().intValue() == 6 ? 2131820782
                : getThemeIndex().intValue() == 7 ? 2131820784 : 2131820786);
    }
    public void setNightMode(Boolean isNightMode) {
        // apply writes to disk in the background; the new value can be read back at once.
        prefs.edit().putBoolean("NightMode",isNightMode).apply();
    }

    public Boolean isNightMode()
    {
        return prefs.getBoolean("NightMode",false);
    }

    public Integer getThemeIndex()
    {
        // Defaults to 1 when unset.
        return prefs.getInt("Theme",1);
    }
}
