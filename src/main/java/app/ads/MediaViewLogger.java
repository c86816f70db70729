/*
 * Logs each media-view playback and fullscreen event at info level under the tag "Name" and has no
 * other effect. NativeAdLoader attaches a new instance to every media view it renders.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

public final class MediaViewLogger implements MediaViewListener {

    /**
     * Every callback ignores its MediaView argument, so log entries from different ads cannot be
     * told apart.
     */
    @Override public void onComplete(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: Completed");
    }

    @Override public void onEnterFullscreen(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: EnterFullscreen");
    }

    @Override public void onExitFullscreen(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: ExitFullscreen");
    }

    @Override public void onFullscreenBackground(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: FullscreenBackground");
    }

    @Override public void onFullscreenForeground(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: FullscreenForeground");
    }

    @Override public void onPause(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: Paused");
    }

    @Override public void onPlay(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: Play");
    }

    /**
     * The volume is appended as received; for example 0.5 logs "MediaViewEvent: Volume 0.5".
     */
    @Override public void onVolumeChange(MediaView mediaView, float volume) {
        Log.i("Name", "MediaViewEvent: Volume " + volume);
    }
}
