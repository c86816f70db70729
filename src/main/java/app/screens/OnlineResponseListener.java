package app.screens;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

/**
 * Parses the whole body as a JSON object and hands it to populateCategories.
 */
public class OnlineResponseListener implements Z.r_2.b_2 {
    public final OnlineActivity activity;

    public OnlineResponseListener(OnlineActivity onlineActivity) {
        this.activity = onlineActivity;
    }

    @Override
    public void a(Object obj) {
        String str = (String) obj;
        try {
            JSONObject jSONObject = new JSONObject(str);
            OnlineActivity.populateCategories(this.activity, jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.scrollView.setVisibility(View.GONE);
            this.activity.loadingLayout.setVisibility(View.VISIBLE);
        }
    }
}
