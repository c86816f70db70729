// Stand-in for an image loading library's request: placeholder first, then the picture decoded off the main thread.
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageRequest {
    public static final ExecutorService workers = Executors.newFixedThreadPool(2);
    /** The latest request of each view: a recycled view shows only its last request's picture. */
    public static final Map<ImageView, ImageRequest> latest = new WeakHashMap<>();
    public final Context context;
    public final String source;
    public int placeholder;

    public ImageRequest(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    public ImageRequest placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    /**
     * Earlier requests for the view aren't cancelled, only their results dropped by the latest
     * check, and nothing is cached or scaled to the view's size, unlike the library.
     */
    public void into(ImageView view) {
        if (this.placeholder != 0) {
            view.setImageResource(this.placeholder);
        }
        synchronized (latest) {
            latest.put(view, this);
        }
        Handler main = new Handler(Looper.getMainLooper());
        workers.execute(() -> {
            Bitmap bitmap = decode();
            if (bitmap != null) {
                main.post(() -> {
                    synchronized (latest) {
                        if (latest.get(view) == this) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    public Bitmap decode() {
        if (this.source == null) {
            return null;
        }
        if (this.source.startsWith("http://") || this.source.startsWith("https://")) {
            try (InputStream in = new URL(this.source).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.source);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame != null) {
                return frame;
            }
        } catch (Exception e) {
            // Not a video: a picture file (a .gif gives its first frame).
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing to free
            }
        }
        try {
            return BitmapFactory.decodeFile(this.source);
        } catch (Exception e) {
            return null;
        }
    }
}
