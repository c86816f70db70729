// Stand-in for AdMob's bridge to native ad options.
package adbridge;

import nativeads.NativeOptions;

public class NativeAdOptionsAdapter {
    public final NativeOptions options;

    public NativeAdOptionsAdapter(NativeOptions options) {
        this.options = options;
    }
}
