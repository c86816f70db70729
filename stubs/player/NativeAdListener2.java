// Stand-in for AdMob's AdListener: hears ad events; does nothing by default.
package player;

public class NativeAdListener2 {
    /**
     * Only onAdLoaded here; AdMob's AdListener also has callbacks such as onAdClicked.
     */
    public void onAdLoaded() {
    }
}
