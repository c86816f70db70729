/*
 * A Volley string request that posts the app's package name as a form parameter to whatever URL
 * and method the caller gives, and reports results through the listeners passed in.
 */
package app.screens;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;

public class AppPackageRequest extends StringRequest {
    public AppPackageRequest(SplashActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes this map into the request body, so every such request sends this one
        // fixed key and value.
        HashMap<String, String> params = new HashMap<>();
        params.put("app_package", "videoplayer.hdvideoplayer.hd.freeplayer");
        return params;
    }
}
