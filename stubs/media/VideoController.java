// Stand-in for AdMob's video controller: the plain native ads here have no video.
package media;

public class VideoController {
    public VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        // Always false here; AdMob's reports whether the ad holds video.
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
