// Stand-in for AdMob's bridge to a native ad load callback.
package adbridge;

import ads.NativeAd2;

public class NativeAdCallbackAdapter {
    public final NativeAd2.NativeAdListener2 listener;

    public NativeAdCallbackAdapter(NativeAd2.NativeAdListener2 listener) {
        this.listener = listener;
    }
}
