// Stand-in for AdMob's NativeAdOptions and its builder.
package nativeads;

public class NativeOptions {
    public static class OptionsBuilder {
        /**
         * Builds options with no settings; AdMob's NativeAdOptions.Builder also has setters.
         */
        public NativeOptions build() {
            return new NativeOptions();
        }
    }
}
