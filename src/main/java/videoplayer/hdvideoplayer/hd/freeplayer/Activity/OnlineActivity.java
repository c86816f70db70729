/*
 * Builds the online screen from one POST to the server's categories path. Each category becomes a
 * row with its name, a strip of movie cards and a more button. reloadMovies sends the request and
 * hands this activity to the response and error listeners. populateCategories rebuilds every row
 * from the JSON, so a second load replaces the rows rather than appending to them. categoryIds is
 * filled in row order, and openCategory looks it up by row index to start that category's grid
 * screen.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.model.CategoryItem;
import app.screens.NoOpOnlineErrorListener;
import app.screens.NoOpOnlineListener;
import app.screens.OnlineBackClickListener;
import app.screens.OnlineCategoryClickListener;
import app.screens.OnlineItemClickListener;
import app.screens.OnlineResponseListener;
import app.screens.OnlineRetryClickListener;
import image.ImageLoader;
import player.ui.NativeAdPopulator;
import player.ui.SettingsPreferences;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * Online movies: a row per category from the server, each with its movies and a more button.
 */
public class OnlineActivity extends AppCompatActivity {
    public ScrollView scrollView;
    public LinearLayout loadingLayout;
    public LinearLayout categoriesLayout;
    /**
     * Parallel to the rows: entry i is the id of row i.
     */
    public ArrayList<Integer> categoryIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new SettingsPreferences(this).applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online);
        MobileAds.initialize(this, NativeAdPopulator.admobAppId, new NoOpOnlineListener(this));
        this.scrollView = findViewById(R.id.scrollView);
        this.loadingLayout = findViewById(R.id.loadingLayout);
        this.categoriesLayout = findViewById(R.id.categoriesLayout);
        findViewById(R.id.onlineBack).setOnClickListener(new OnlineBackClickListener(this));
        findViewById(R.id.retry).setOnClickListener(new OnlineRetryClickListener(this));
        reloadMovies(this);
    }

    /**
     * Static and taking the activity, so classes outside this one can call it. Each call builds a
     * new request queue and sends one POST.
     */
    public static void reloadMovies(OnlineActivity a) {
        Volley.newRequestQueue(a).add(new StringRequest(Request.Method.POST, a.getString(R.string.server_url) + "categories",
                new OnlineResponseListener(a), new NoOpOnlineErrorListener(a)));
    }

    /**
     * Expects {"data": [{category_id, category_name, movies: [{movie_name, movie_image,
     * movie_video}]}]}. Any missing key throws JSONException out of the method. The rows built so
     * far then stay in place, and the loading view stays visible.
     */
    public static void populateCategories(OnlineActivity a, JSONObject response) throws JSONException {
        JSONArray categories = response.getJSONArray("data");
        LayoutInflater inflater = LayoutInflater.from(a);
        // Views and ids are cleared together, which keeps row index and categoryIds index in step
        // on every reload.
        a.categoriesLayout.removeAllViews();
        a.categoryIds.clear();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            String name = category.getString("category_name");
            a.categoryIds.add(category.getInt("category_id"));
            View row = inflater.inflate(R.layout.item_category, a.categoriesLayout, false);
            ((TextView) row.findViewById(R.id.category_name)).setText(name);
            // The listener keeps the row index i, not the id; openCategory maps it through
            // categoryIds.
            row.findViewById(R.id.more).setOnClickListener(new OnlineCategoryClickListener(a, i, name));
            LinearLayout items = row.findViewById(R.id.category_items);
            JSONArray movies = category.getJSONArray("movies");
            for (int j = 0; j < movies.length(); j++) {
                JSONObject movie = movies.getJSONObject(j);
                CategoryItem item = new CategoryItem(movie.getString("movie_name"), movie.getString("movie_image"), movie.getString("movie_video"));
                // The items strip is passed only to supply layout params; with attachToRoot false,
                // the card is attached explicitly below.
                View itemView = inflater.inflate(R.layout.video_list_layout, items, false);
                ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.name);
                ImageLoader.getRetriever(a).get(a).load(item.imageUrl).into((ImageView) itemView.findViewById(R.id.iv_icon));
                itemView.setOnClickListener(new OnlineItemClickListener(a, item));
                items.addView(itemView);
            }
            a.categoriesLayout.addView(row);
        }
        // The list replaces the loading view only after every row is built.
        a.scrollView.setVisibility(View.VISIBLE);
        a.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * index is a row position. For example, the second row's more button sends categoryIds.get(1)
     * as "id" and that row's name as "name". The int cast unboxes the Integer so that the int
     * overload of putExtra is used, which getIntExtra on the other side can read.
     */
    public static void openCategory(OnlineActivity a, int index, String category) {
        a.startActivity(new Intent(a, CatWiseMovieActivity.class)
                .putExtra("id", (int) a.categoryIds.get(index)).putExtra("name", category));
    }
}
