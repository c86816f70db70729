// Stand-in for the streaming player (obfuscated name bc.d_2): plays a url through the platform's
// media player, shown on a SurfaceView once its surface is up, and reports each load to its load
// listener.
package bc;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class d_2 implements SurfaceHolder.Callback {
    /** Hears the result of each load. */
    public interface a_2 {
        void a(b_2 source, c_2 result);
    }

    /** The media source that was loaded. */
    public static class b_2 {
        public final Uri uri;

        public b_2(Uri uri) {
            this.uri = uri;
        }
    }

    public final MediaPlayer mediaPlayer = new MediaPlayer();
    private a_2 loadListener;

    public d_2(SurfaceView view) {
        view.getHolder().addCallback(this);
    }

    public void a(a_2 listener) {
        this.loadListener = listener;
    }

    /** Loads url and plays it once loaded; a url that cannot play goes to onError. */
    public void a(String url, MediaPlayer.OnErrorListener onError) {
        this.mediaPlayer.setOnErrorListener(onError);
        this.mediaPlayer.setOnPreparedListener(mp -> {
            if (this.loadListener != null) {
                this.loadListener.a(new b_2(Uri.parse(url)), new c_2(mp.getDuration()));
            }
            mp.start();
        });
        try {
            this.mediaPlayer.setDataSource(url);
            this.mediaPlayer.prepareAsync();
        } catch (IOException e) {
            onError.onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void release() {
        this.mediaPlayer.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.mediaPlayer.setDisplay(null);
    }
}
