// Stand-in for AdMob's native ad loader builder: keeps the ad unit, callbacks and options.
package adbridge;

import android.os.RemoteException;

public class NativeAdLoader {
    public final String unitId;
    public NativeAdCallbackAdapter callback;
    public AdListenerAdapter adListener;
    public NativeAdOptionsAdapter options;

    public NativeAdLoader(String unitId) {
        this.unitId = unitId;
    }

    public void addNativeAdCallback(NativeAdCallbackAdapter callback) throws RemoteException {
        this.callback = callback;
    }

    public void setAdListener(AdListenerAdapter adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public void setNativeAdOptions(NativeAdOptionsAdapter options) throws RemoteException {
        this.options = options;
    }

    /** The loader, ready to fetch. */
    public NativeAdLoader buildLoader() throws RemoteException {
        return this;
    }
}
