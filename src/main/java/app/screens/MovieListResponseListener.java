package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.gallery.NativeAdAdapter;
import app.model.MovieItem;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

/**
 * Parses the movie list response and builds the grid, with a null placeholder in every 11th slot.
 */
public class MovieListResponseListener implements Response.Listener<String> {
    public final CatWiseMovieActivity activity;

    public MovieListResponseListener(CatWiseMovieActivity catWiseMovieActivity) {
        this.activity = catWiseMovieActivity;
    }

    @Override
    public void onResponse(String str) {
        try {
            // Movies are appended, never cleared. A JSONException partway through keeps the movies
            // parsed so far and sets no adapter.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("data");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                int i2 = jSONObject.getInt("movie_id");
                String string = jSONObject.getString("movie_name");
                String string2 = jSONObject.getString("movie_description");
                String string3 = jSONObject.getString("movie_video");
                String string4 = jSONObject.getString("movie_image");
                this.activity.movies.add(new MovieItem(i2, string, string2, string3, string4));
            }
            // Example: 25 movies give size 2 and 27 slots. Slots 11 and 22 are null, and all 25
            // movies fill the rest.
            int size = this.activity.movies.size() / 11;
            int i4 = 0;

            // Every 11th slot gets a null placeholder
            for (int i3 = 1; i3 <= (this.activity.movies.size() + size); i3++) {
                if (i3 % 11 == 0) {
                    this.activity.displayItems.add((MovieItem) null);
                } else {
                    this.activity.displayItems.add(this.activity.movies.get(i4));
                    i4++;
                }
            }

            // Places movies the slot loop skipped. Example: 21 movies give 22 slots with nulls at
            // 11 and 22, so the 21st movie is appended here.
            for (int i5 = 0; i5 < this.activity.movies.size(); i5++) {
                if (!this.activity.displayItems.contains(this.activity.movies.get(i5))) {
                    this.activity.displayItems.add(this.activity.movies.get(i5));
                }
            }
            CatWiseMovieActivity.setMovieAdapter(this.activity, new NativeAdAdapter(this.activity.displayItems, activity));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
            gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this, gridLayoutManager));
            this.activity.recyclerView.setLayoutManager(gridLayoutManager);
            this.activity.recyclerView.setAdapter(CatWiseMovieActivity.getMovieAdapter(this.activity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
