// Stand-in for AdMob's AdLoader: no ad network; a fetch succeeds on the main looper with a plain
// native ad for the unit, handed to the load callback, then the ad listener hears it loaded.
package adloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adbridge.NativeAdLoader;
import impl.NativeAdImpl;

public class AdFetcher {
    public final Context context;
    public final NativeAdLoader loader;

    public AdFetcher(Context context, NativeAdLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    public void fetch(AdQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdImpl ad = new NativeAdImpl("Ad", "Native ad of unit " + this.loader.unitId, "Open");
            if (this.loader.callback != null) {
                this.loader.callback.listener.onNativeAdLoaded(ad);
            }
            if (this.loader.adListener != null) {
                this.loader.adListener.listener.onAdLoaded();
            }
        });
    }
}
