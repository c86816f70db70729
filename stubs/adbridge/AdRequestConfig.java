// Stand-in for AdMob's loader configuration (nothing to configure here).
package adbridge;

public class AdRequestConfig {
}
