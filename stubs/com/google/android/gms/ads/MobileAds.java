// Stand-in for the mobile ads SDK's entry (AdMob's MobileAds): starting it records the app id
// and tells the listener, when one is given, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** The app id the SDK was last started with. */
    public static String appId;

    public static void initialize(Context context, String appId, OnInitializationCompleteListener listener) {
        MobileAds.appId = appId;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
