package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.app.Activity;

public class SplashActivity extends Activity {
    public static com.facebook.ads.InterstitialAd interstitialAd;
}
