/*
 * Turns the movie list response into the category grid. Each entry of the JSON "data" array
 * becomes a MovieItem appended to activity.movies. displayItems is then built from movies with a
 * null slot at every eleventh position. Finally a NativeAdAdapter over displayItems is installed,
 * with a two-column GridLayoutManager whose span lookup reads the same list.
 */
package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.gallery.NativeAdAdapter;
import app.model.MovieItem;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

public class MovieListResponseListener implements Response.Listener<String> {
    public final CatWiseMovieActivity activity;

    public MovieListResponseListener(CatWiseMovieActivity catWiseMovieActivity) {
        this.activity = catWiseMovieActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // getJSONArray and getInt throw JSONException when a key is missing or has the wrong
            // type. That ends the parse, and the movies added up to that point stay in the list.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject movie = data.getJSONObject(i);
                int id = movie.getInt("movie_id");
                String name = movie.getString("movie_name");
                String description = movie.getString("movie_description");
                String videoUrl = movie.getString("movie_video");
                String imageUrl = movie.getString("movie_image");
                // movies and displayItems are only appended to and never cleared here, so a second
                // response adds to what an earlier one left.
                this.activity.movies.add(new MovieItem(id, name, description, videoUrl, imageUrl));
            }
            // Example: 25 movies give adCount 2 and 27 slots. Slots 11 and 22 are null, and all 25
            // movies fill the rest.
            int adCount = this.activity.movies.size() / 11;
            // This index points to the next movie to place, and it advances only on non-null
            // slots.
            int movieIndex = 0;

            // Every 11th slot gets a null placeholder
            for (int slot = 1; slot <= (this.activity.movies.size() + adCount); slot++) {
                if (slot % 11 == 0) {
                    this.activity.displayItems.add(null);
                } else {
                    this.activity.displayItems.add(this.activity.movies.get(movieIndex));
                    movieIndex++;
                }
            }

            // The slot loop can place fewer movies than it has. For example, 120 movies give
            // adCount 10 and 130 slots, but 11 of those slots are null, so only 119 movies are
            // placed. This pass appends the 120th at the end.
            for (int i = 0; i < this.activity.movies.size(); i++) {
                if (!this.activity.displayItems.contains(this.activity.movies.get(i))) {
                    this.activity.displayItems.add(this.activity.movies.get(i));
                }
            }
            // The adapter is stored through a static setter, and GridSpanLookup reads it back
            // through getMovieAdapter. It must therefore be set before the recycler view lays out
            // its items.
            CatWiseMovieActivity.setMovieAdapter(this.activity, new NativeAdAdapter(this.activity.displayItems, activity));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
            gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this, gridLayoutManager));
            this.activity.recyclerView.setLayoutManager(gridLayoutManager);
            this.activity.recyclerView.setAdapter(CatWiseMovieActivity.getMovieAdapter(this.activity));
        } catch (JSONException e) {
            // A parse failure is only logged. No adapter is installed, and any movies parsed
            // before the failure stay in movies.
            e.printStackTrace();
        }
    }
}
