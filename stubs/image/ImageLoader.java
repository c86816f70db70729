// Stand-in for an image loading library: starts requests that load a picture into an ImageView.
package image;

import android.app.Activity;
import android.content.Context;

public class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader getRetriever(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader get(Activity activity) {
        return new ImageLoader(activity);
    }

    /** A request for a video file's frame, a picture file, or an http(s) url's picture. */
    public ImageRequest load(String source) {
        return new ImageRequest(this.context, source);
    }
}
