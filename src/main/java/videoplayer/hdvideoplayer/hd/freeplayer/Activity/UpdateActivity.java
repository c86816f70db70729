/*
 * Builds the store page address from NativeAdPopulator.newPackageName and keeps it in storeUrl.
 * The update button's listener receives this activity, so it can reach storeUrl. newPackageName
 * has to be set before this screen starts.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.UpdateLinkClickListener;
import player.ui.NativeAdPopulator;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * Says that a newer app exists; its button opens that app's store page.
 */
public class UpdateActivity extends AppCompatActivity {
    public String storeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_screen);
        this.storeUrl = "https://play.google.com/store/apps/details?id=" + NativeAdPopulator.newPackageName;
        findViewById(R.id.update_button).setOnClickListener(new UpdateLinkClickListener(this));
    }
}
