package app.screens;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

/**
 * Parses the whole body as a JSON object and hands it to populateCategories.
 */
public class OnlineResponseListener implements Response.Listener<String> {
    public final OnlineActivity activity;

    public OnlineResponseListener(OnlineActivity onlineActivity) {
        this.activity = onlineActivity;
    }

    @Override
    public void onResponse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            OnlineActivity.populateCategories(this.activity, jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.scrollView.setVisibility(8);
            this.activity.loadingLayout.setVisibility(0);
        }
    }
}
