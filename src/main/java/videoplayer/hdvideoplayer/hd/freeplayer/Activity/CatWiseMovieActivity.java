/*
 * Shows the movies of one category in a grid. The category's id and name arrive as intent extras,
 * and the movies come from a single POST request to the server's movies path. onCreate first
 * applies the saved theme, then starts the mobile ads SDK, reads the extras, wires the back button
 * and sends the request. The response and error listeners are each handed this activity, whose
 * public fields and static adapter accessors are open to them. The adapter field is private, so
 * code outside the class reads and replaces it only through getMovieAdapter and setMovieAdapter.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import app.gallery.NativeAdAdapter;
import app.model.MovieItem;
import app.screens.BackClickListener;
import app.screens.MovieListResponseListener;
import app.screens.MovieRequest;
import app.screens.NoOpErrorListener;
import app.screens.NoOpResultListener;
import player.ui.NativeAdPopulator;
import player.ui.SettingsPreferences;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * One category's movies from the server in a two-column grid, with a native ad in every 11th slot.
 */
public class CatWiseMovieActivity extends AppCompatActivity {
    /**
     * Zero when the launching intent carries no "id" extra.
     */
    public int categoryId;
    public ArrayList<MovieItem> movies = new ArrayList<>();
    public ArrayList<MovieItem> displayItems = new ArrayList<>();
    public RecyclerView recyclerView;
    private NativeAdAdapter movieAdapter;

    public static NativeAdAdapter getMovieAdapter(CatWiseMovieActivity a) {
        return a.movieAdapter;
    }

    public static void setMovieAdapter(CatWiseMovieActivity a, NativeAdAdapter adapter) {
        a.movieAdapter = adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // keep the default theme.
        new SettingsPreferences(this).applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_movies);
        MobileAds.initialize(this, NativeAdPopulator.admobAppId, new NoOpResultListener(this));
        this.categoryId = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.categoryTitle)).setText(getIntent().getStringExtra("name"));
        this.recyclerView = findViewById(R.id.movieGrid);
        findViewById(R.id.categoryBack).setOnClickListener(new BackClickListener(this));
        // Each call builds a new request queue, and the request's outcome goes to the two
        // listeners.
        Volley.newRequestQueue(this).add(new MovieRequest(this, Request.Method.POST, getString(R.string.server_url) + "movies",
                new MovieListResponseListener(this), new NoOpErrorListener(this)));
    }
}
