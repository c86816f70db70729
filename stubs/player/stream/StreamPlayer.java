// Stand-in for the streaming player: plays a url through the platform's media player, shown on a
// SurfaceView once its surface is up, and reports each load to its load listener.
package player.stream;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class StreamPlayer implements SurfaceHolder.Callback {
    /** Hears the result of each load. */
    public interface OnLoadListener {
        void onLoaded(Source source, LoadResult result);
    }

    /** The media source that was loaded. */
    public static class Source {
        public final Uri uri;

        public Source(Uri uri) {
            this.uri = uri;
        }
    }

    public final MediaPlayer mediaPlayer = new MediaPlayer();
    private OnLoadListener loadListener;

    public StreamPlayer(SurfaceView view) {
        view.getHolder().addCallback(this);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    /** Loads url and plays it once loaded; a url that cannot play goes to onError. */
    public void play(String url, MediaPlayer.OnErrorListener onError) {
        this.mediaPlayer.setOnErrorListener(onError);
        this.mediaPlayer.setOnPreparedListener(mp -> {
            if (this.loadListener != null) {
                this.loadListener.onLoaded(new Source(Uri.parse(url)), new LoadResult(mp.getDuration()));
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
