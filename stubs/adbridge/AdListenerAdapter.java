// Stand-in for AdMob's bridge to an ad listener.
package adbridge;

import player.NativeAdListener2;

public class AdListenerAdapter {
    public final NativeAdListener2 listener;

    public AdListenerAdapter(NativeAdListener2 listener) {
        this.listener = listener;
    }
}
