// Stand-in for AdMob's banner view. No ad network is reached: a load succeeds on the main looper
// and shows the ad unit's name.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // Unlike AdMob's loadAd, which throws when the ad unit id or ad size is unset, this stub
        // never checks.
        new Handler(Looper.getMainLooper()).post(() -> {
            setText("Ad: " + adUnitId);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
