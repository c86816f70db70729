/*
 * Volley success listener for the online screen. It parses the body as a JSON object and passes it
 * to OnlineActivity.populateCategories.
 */
package app.screens;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

public class OnlineResponseListener implements Response.Listener<String> {
    public final OnlineActivity activity;

    public OnlineResponseListener(OnlineActivity onlineActivity) {
        this.activity = onlineActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            OnlineActivity.populateCategories(this.activity, new JSONObject(response));
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.scrollView.setVisibility(View.GONE);
            this.activity.loadingLayout.setVisibility(View.VISIBLE);
        }
    }
}
