/*
 * Builds one coloured option per entry of THEMES at runtime. Each option is filled with that
 * style's primary colour and holds a check mark. The saved theme's mark is shown unless night mode
 * is on. Choices and the night switch go to listener classes given this activity, which can clear
 * every mark through hideThemeIcons. Theme numbers are 1-based throughout: option n maps to
 * THEMES[n - 1] and themeIcons.get(n - 1).
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;

import app.screens.ThemeBackClickListener;
import app.screens.ThemeOptionClickListener;
import app.screens.ThemeSwitchListener;
import player.ui.SettingsPreferences;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * Picks a colour theme (1 to 7, each shown in its own primary colour with a mark on the current
 * one) or night mode.
 */
public class ThemeSelector extends AppCompatActivity {
    /**
     * Order matters: position k here is theme number k + 1 as getThemeIndex reports it.
     */
    public static final int[] THEMES = {R.style.CustomStyle1, R.style.CustomStyle2, R.style.CustomStyle3,
            R.style.CustomStyle4, R.style.CustomStyle5, R.style.CustomStyle6, R.style.CustomStyle7};
    public SettingsPreferences themeManager;
    public SwitchCompat themeSwitch;
    public ArrayList<ImageView> themeIcons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.themeManager = new SettingsPreferences(this);
        this.themeManager.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_selector);
        findViewById(R.id.back).setOnClickListener(new ThemeBackClickListener(this));
        this.themeSwitch = findViewById(R.id.themeSwitch);
        this.themeSwitch.setChecked(this.themeManager.isNightMode());
        this.themeSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(this));
        LinearLayout list = findViewById(R.id.themeList);
        // With seven styles the loop runs for index 1 to 7, and index 3 takes THEMES[2].
        for (int index = 1; index <= THEMES.length; index++) {
            // Reads only colorPrimary from the style without applying it; 0 is the fallback when
            // the style lacks it.
            TypedArray look = obtainStyledAttributes(THEMES[index - 1], new int[] {android.R.attr.colorPrimary});
            FrameLayout option = new FrameLayout(this);
            option.setBackgroundColor(look.getColor(0, 0));
            // A TypedArray must be recycled once read.
            look.recycle();
            ImageView mark = new ImageView(this);
            mark.setImageResource(R.drawable.ic_theme_check);
            option.addView(mark, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
            option.setOnClickListener(new ThemeOptionClickListener(this, mark, index));
            // Each option is match-parent in width and weight 1 with a zero height, so the options
            // share the list's space equally.
            list.addView(option, new LinearLayout.LayoutParams(-1, 0, 1));
            this.themeIcons.add(mark);
        }
        // All marks start hidden, then at most one is shown; a stored index outside 1 to 7, or
        // night mode, shows none.
        hideThemeIcons();
        if (!this.themeManager.isNightMode() && this.themeManager.getThemeIndex() >= 1 && this.themeManager.getThemeIndex() <= THEMES.length) {
            this.themeIcons.get(this.themeManager.getThemeIndex() - 1).setVisibility(View.VISIBLE);
        }
    }

    /** Hides every option's mark. */
    public void hideThemeIcons() {
        for (ImageView mark : this.themeIcons) {
            mark.setVisibility(View.GONE);
        }
    }

    /** Back returns to the folder list, which this screen replaced. */
    @Override
    public void onBackPressed() {
        // Starts a fresh folder list instead of returning to whatever is below on the back stack.
        startActivity(new Intent(this, VideoFolders.class));
        finish();
    }
}
