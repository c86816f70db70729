// Stand-in for the streaming player (obfuscated name bc.d_2): plays a url on a VideoView through
// the platform's media player and reports each load to its load listener.
package bc;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

public class d_2 {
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

    private final VideoView view;
    private a_2 loadListener;

    public d_2(VideoView view) {
        this.view = view;
    }

    public void a(a_2 listener) {
        this.loadListener = listener;
    }

    /** Loads url and plays it once loaded; errors go to onError. */
    public void a(String url, MediaPlayer.OnErrorListener onError) {
        Uri uri = Uri.parse(url);
        this.view.setOnPreparedListener(mp -> {
            if (this.loadListener != null) {
                this.loadListener.a(new b_2(uri), new c_2(mp.getDuration()));
            }
            this.view.start();
        });
        this.view.setOnErrorListener(onError);
        this.view.setVideoURI(uri);
    }
}
