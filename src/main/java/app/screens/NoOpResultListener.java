/*
 * Ads initialization callback built with a CatWiseMovieActivity. It discards the
 * InitializationStatus and keeps no reference to the activity it is given.
 */
package app.screens;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

public class NoOpResultListener implements OnInitializationCompleteListener {
    public NoOpResultListener(CatWiseMovieActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus resultEvent) {
    }
}
