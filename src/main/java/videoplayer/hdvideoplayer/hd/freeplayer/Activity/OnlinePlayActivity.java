/*
 * Shows the movie held in AdHolder.selectedMovie, with its thumbnail, title and description, a
 * play button, a back button and a banner ad built in code. The movie has to be chosen before this
 * screen starts, because it is read once during creation.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.model.MovieItem;
import app.screens.EmptyPlaybackListener;
import app.screens.OnlinePlayClickListener;
import app.screens.PlayBackClickListener;
import image.ImageLoader;
import player.ui.AdHolder;
import player.ui.NativeAdPopulator;
import player.ui.SettingsPreferences;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * A movie's page: its image, name and description, a play button and a banner.
 */
public class OnlinePlayActivity extends AppCompatActivity {
    public MovieItem movie;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new SettingsPreferences(this).applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_play);
        // This must be non-null here, because the next lines dereference it.
        this.movie = AdHolder.selectedMovie;
        ImageLoader.getRetriever(this).get(this).load(this.movie.thumbnailUrl).into((ImageView) findViewById(R.id.movieImage));
        ((TextView) findViewById(R.id.movieName)).setText(this.movie.title);
        ((TextView) findViewById(R.id.movieDescription)).setText(this.movie.description);
        findViewById(R.id.play).setOnClickListener(new OnlinePlayClickListener(this));
        findViewById(R.id.playBack).setOnClickListener(new PlayBackClickListener(this));
        // The banner is created in code with the unit id from NativeAdPopulator. It is attached to
        // its container before loadAd starts the request.
        AdView banner = new AdView(this);
        banner.setAdUnitId(NativeAdPopulator.admobBannerId);
        banner.setAdListener(new EmptyPlaybackListener(this));
        ((LinearLayout) findViewById(R.id.bannerContainer)).addView(banner);
        banner.loadAd();
    }
}
