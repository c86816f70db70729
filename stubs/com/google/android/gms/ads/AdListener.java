// Stand-in for AdMob's AdListener: what a banner reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The banner loaded. */
    public void onAdLoaded() {
    }

    /** The banner failed to load. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
