package app.screens;

import android.content.Intent;
import android.widget.Toast;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.SplashActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideoFolders;

public class SplashErrorListener implements Z.r_2.a_2 {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void a(Z.v_2 error) {
        // Only these three error types are handled, and any other error leaves the splash as it
        // is. With network present the user still reaches the local folder list. Without it, only
        // a toast is shown.
        if (error instanceof Z.u_2 || error instanceof Z.n_2 || error instanceof Z.l_2) {
            if (SplashActivity.isNetworkAvailable(this.activity)) {
                Intent intent = new Intent(this.activity, VideoFolders.class);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            Toast.makeText(this.activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
