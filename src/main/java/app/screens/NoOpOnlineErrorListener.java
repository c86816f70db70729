/*
 * Error listener for OnlineActivity's Volley requests. It discards each VolleyError, and its
 * constructor argument is unused.
 */
package app.screens;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

public class NoOpOnlineErrorListener implements Response.ErrorListener {
    public NoOpOnlineErrorListener(OnlineActivity onlineActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
