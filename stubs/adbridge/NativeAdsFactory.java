// Stand-in for the AdMob native ads entry: makes loaders for an ad unit.
package adbridge;

import android.content.Context;

public class NativeAdsFactory {
    public static final NativeAdsFactory instance = new NativeAdsFactory();
    public final ClientFactory clientFactory = new ClientFactory();

    public static class ClientFactory {
        public NativeAdLoader createLoader(Context context, String unitId, AdRequestConfig config) {
            return new NativeAdLoader(unitId);
        }
    }
}
