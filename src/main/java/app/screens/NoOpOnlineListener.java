/*
 * Completion callback for mobile ads initialization created with an OnlineActivity. It ignores the
 * InitializationStatus, so nothing here reacts to which ad adapters are ready.
 */
package app.screens;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

public class NoOpOnlineListener implements OnInitializationCompleteListener {
    public NoOpOnlineListener(OnlineActivity onlineActivity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus resultEvent) {
    }
}
