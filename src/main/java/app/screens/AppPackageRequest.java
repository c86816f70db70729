package app.screens;

import java.util.HashMap;
import java.util.Map;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;

public class AppPackageRequest extends aa.j_2 {
    public AppPackageRequest(SplashActivity activity, int i, String str, Z.r_2.b_2 listener, Z.r_2.a_2 errorListener) {
        super(i, str, listener, errorListener);
    }

    /**
     * Returns a fresh single-entry map on each call. The package name is a fixed literal, not read
     * from the context.
     */
    @Override
    public Map<String, String> c() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("app_package", "videoplayer.hdvideoplayer.hd.freeplayer");
        return hashMap;
    }
}
