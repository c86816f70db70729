/*
 * Volley string request for one category's movies. The listeners passed in receive the result, and
 * the form parameters carry the activity's categoryId under "id".
 */
package app.screens;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

public class MovieRequest extends StringRequest {
    public final CatWiseMovieActivity activity;

    public MovieRequest(CatWiseMovieActivity catWiseMovieActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = catWiseMovieActivity;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(this.activity.categoryId));
        return params;
    }
}
