// Stand-in for the zoomable video view library: a VideoView that pinch zoom scales and a drag pans.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.VideoView;

public class ZoomableVideoView extends VideoView {
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public ZoomableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    /** Turns pinch zoom on or off; off returns the video to its fitted size and place. */
    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
        if (!enabled) {
            this.scale = 1f;
            setScaleX(1f);
            setScaleY(1f);
            fitVideo();
        }
    }

    /** Fits the video to the view again (after a size change): the pan is reset to the centre. */
    public void fitVideo() {
        setTranslationX(0f);
        setTranslationY(0f);
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            setTranslationX(getTranslationX() + event.getX() - lastX);
            setTranslationY(getTranslationY() + event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
