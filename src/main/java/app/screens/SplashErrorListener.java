/*
 * Handles a failed config request on the splash screen. For timeouts, missing connections and
 * network errors, it opens the folder list and finishes the splash if a network is reported
 * available, and shows a toast otherwise. Any other error type does nothing.
 */
package app.screens;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideoFolders;

public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // In Volley, NoConnectionError is a subclass of NetworkError, so the last check alone
        // would also match it.
        if (error instanceof TimeoutError || error instanceof NoConnectionError || error instanceof NetworkError) {
            // Reaching here with a network reported means the server, not the device, failed, so
            // the app goes on offline to the local folders.
            if (SplashActivity.isNetworkAvailable(this.activity)) {
                Intent intent = new Intent(this.activity, VideoFolders.class);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            Toast.makeText(this.activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
