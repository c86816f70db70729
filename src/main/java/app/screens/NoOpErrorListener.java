/*
 * Volley error listener that drops every failure without any action. The activity passed to the
 * constructor is not used.
 */
package app.screens;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

public class NoOpErrorListener implements Response.ErrorListener {
    public NoOpErrorListener(CatWiseMovieActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
