/*
 * Base screen with a themed toolbar and a navigation drawer. onCreate picks the theme from
 * SettingsPreferences before anything is inflated. It then wires a drawer toggle to the toolbar
 * and sets up a night-mode switch inside the drawer menu. onNavigationItemSelected handles each
 * drawer entry: toggling night mode, picking a theme, sharing, opening store and web links, and
 * two screens gated on network access. Every selection then closes the drawer.
 */
package app.screens;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import player.ui.NativeAdPopulator;
import player.ui.SettingsPreferences;
import videoplayer.hdvideoplayer.hd.freeplayer.R;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.GameActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.ThemeSelector;

public class NavDrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public SwitchCompat themeSwitch;
    public Toolbar toolbar;
    public NavigationView navigationView;
    /**
     * The settings store is created first in onCreate because setTheme reads it before
     * super.onCreate.
     */
    public SettingsPreferences settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.settings = new SettingsPreferences(this);
        // Night mode overrides the chosen palette. Theme index 1 to 7 picks CustomStyle1 to
        // CustomStyle7, and any other index falls back to CustomStyle0. For example, night off
        // with index 3 gives CustomStyle3, and index 9 gives CustomStyle0. setTheme must come
        // before super.onCreate and setContentView so the inflated views use it.
        this.setTheme(settings.isNightMode() ? R.style.CustomStyle : (settings.getThemeIndex() == 1 ? R.style.CustomStyle1 : (settings.getThemeIndex() == 2 ? R.style.CustomStyle2 : (settings.getThemeIndex() == 3 ? R.style.CustomStyle3 : (settings.getThemeIndex() == 4 ? R.style.CustomStyle4 : (settings.getThemeIndex() == 5 ? R.style.CustomStyle5 : (settings.getThemeIndex() == 6 ? R.style.CustomStyle6 : (settings.getThemeIndex() == 7 ? R.style.CustomStyle7 : R.style.CustomStyle0))))))));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        this.setSupportActionBar(toolbar);
        this.drawerLayout = findViewById(R.id.mainDrawer);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        // The toggle listens to the drawer's slide, open and close events so its arrow icon
        // animates with the drawer. setDrawerListener replaces any single listener set before it.
        this.drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Sync the drawer indicator with the current drawer state
        actionBarDrawerToggle.setPosition(actionBarDrawerToggle.drawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        // The indicator is installed only while the toggle shows its drawer icon. The steps read
        // the toggle's own fields: pick a description from the drawer state, warn if no navigation
        // icon is visible, then set the arrow as up indicator.
        if (actionBarDrawerToggle.drawerIndicatorEnabled) {
            DrawerArrowDrawable indicator = actionBarDrawerToggle.arrowDrawable;
            // An open drawer gets the close description and a closed one gets the open
            // description, so the text names what a tap will do.
            int descriptionRes = actionBarDrawerToggle.drawerLayout.isDrawerOpen(Gravity.START) ? actionBarDrawerToggle.closeDrawerContentDescRes : actionBarDrawerToggle.openDrawerContentDescRes;
            if (!actionBarDrawerToggle.warnedForDisplayHomeAsUp && !actionBarDrawerToggle.toolbarDelegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                // The flag limits the warning to one log line per toggle.
                actionBarDrawerToggle.warnedForDisplayHomeAsUp = true;
            }
            actionBarDrawerToggle.toolbarDelegate.setActionBarUpIndicator(indicator, descriptionRes);
        }

        navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(this);
        // The switch lives in the action view of the switchtheme menu item. If the item or its
        // action layout is absent, this throws NullPointerException.
        MenuItem switchItem = navigationView.getMenu().findItem(R.id.switchtheme);
        themeSwitch = switchItem.getActionView().findViewById(R.id.themeSwitch);
        // The switch starts from the stored night-mode flag. Its clicks are handled separately by
        // DrawerToggleClickListener, not by the menu selection below.
        if (this.settings.isNightMode()) {
            this.themeSwitch.setChecked(true);
        } else {
            this.themeSwitch.setChecked(false);
        }
        this.themeSwitch.setOnClickListener(new DrawerToggleClickListener(this));
    }

    /**
     * Reports whether an active, connected network exists. With no active network,
     * getActiveNetworkInfo returns null, which counts as unavailable. The call needs the
     * network-state permission.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        Intent intent;
        if (id == R.id.switchtheme) {
            // Selecting the menu row, rather than the switch itself, flips the switch. The saved
            // night mode then follows its new state, and recreate reruns onCreate so the matching
            // theme is applied.
            this.themeSwitch.setChecked(!this.themeSwitch.isChecked());
            if (themeSwitch.isChecked()) {
                settings.setNightMode(true);
            } else {
                settings.setNightMode(false);
            }
            recreate();
        } else if (id == R.id.changeTheme) {
            startActivity(new Intent(getApplicationContext(), ThemeSelector.class));
            // Finishing this screen means back from the theme picker does not return here. The
            // transition override follows startActivity and finish so it applies to this change.
            this.finish();
            overridePendingTransition(R.anim.slide_from_top,R.anim.slide_to_bottom);
        } else if (id == R.id.shareApp) {
            String type = "image/*";
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(type);
            // The share text puts the app name from NativeAdPopulator's static fields on one line
            // and the store URL on the next.
            String body = NativeAdPopulator.appName + "\nCreated By : " + NativeAdPopulator.storeUrl;
            shareIntent.putExtra(Intent.EXTRA_TEXT, body);
            // Every share inserts a new copy of the launcher icon into the shared image store.
            // When the store refuses it, e.g. without storage access, only the text is shared.
            String imageUri = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app), null, null);
            if (imageUri != null) shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
            // The chooser shows the list of targets on every share, even if a default share app is
            // set.
            intent = Intent.createChooser(shareIntent, "Share App using");
            startActivity(intent);
        } else if (id == R.id.privacy) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy%20policy.txt"));
            startActivity(intent);
        } else if (id == R.id.rateUs) {
            // Store page of this app, built from its own package name.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
            startActivity(intent);
        } else if (id == R.id.ExitApp) {
            // Opens GameActivity only when a network is up. Otherwise a long toast is shown.
            if(isNetworkAvailable()) {
                intent = new Intent(this, GameActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please check your internet Connection.", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.onlineMovies) {
            // Same network gate as the ExitApp entry, here opening OnlineActivity.
            if(isNetworkAvailable()) {
                intent = new Intent(this.getApplicationContext(), OnlineActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please check your internet Connection.", Toast.LENGTH_LONG).show();
            }
        }
        // This runs after every entry, including the ones that recreate or finish this screen.
        // Returning true marks the item as handled, so the navigation view shows it as selected.
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

}
