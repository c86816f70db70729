// Stand-in for AndroidX's ViewDragHelper: captures, drags, releases and settles a child through its Callback.
package androidx.customview.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Tracks one captured child through drag, release and settle, reporting each step to its Callback;
 * there is no touch slop and no edge tracking, unlike AndroidX.
 */
public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    private final ViewGroup parent;
    private final Callback callback;
    private final OverScroller scroller;
    private final float minVelocity;
    private final float maxVelocity;
    private VelocityTracker velocityTracker;
    private View capturedView;
    private int activePointerId = -1;
    private int dragState = STATE_IDLE;
    private float lastX;
    private float lastY;
    private boolean releaseInProgress;

    private ViewDragHelper(ViewGroup parent, Callback callback) {
        this.parent = parent;
        this.callback = callback;
        this.scroller = new OverScroller(parent.getContext());
        ViewConfiguration config = ViewConfiguration.get(parent.getContext());
        this.minVelocity = config.getScaledMinimumFlingVelocity();
        this.maxVelocity = config.getScaledMaximumFlingVelocity();
    }

    public static ViewDragHelper create(ViewGroup parent, Callback callback) {
        return new ViewDragHelper(parent, callback);
    }

    public void processTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.scroller.abortAnimation();
            if (this.velocityTracker != null) {
                this.velocityTracker.clear();
            }
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(ev);
        int index = ev.getActionIndex();
        int pointerId = ev.getPointerId(index);
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            // Only a down or pointer-down captures here; AndroidX also captures on a move once it
            // passes the touch slop.
            View toCapture = findTopChildUnder((int) ev.getX(index), (int) ev.getY(index));
            if (toCapture != null && (this.dragState == STATE_IDLE || toCapture == this.capturedView)
                    && tryCapture(toCapture, pointerId)) {
                this.lastX = ev.getX(index);
                this.lastY = ev.getY(index);
            }
        } else if (action == MotionEvent.ACTION_MOVE && this.dragState == STATE_DRAGGING) {
            int i = ev.findPointerIndex(this.activePointerId);
            if (i < 0) {
                return;
            }
            int dx = (int) (ev.getX(i) - this.lastX);
            int dy = (int) (ev.getY(i) - this.lastY);
            dragTo(this.capturedView.getLeft() + dx, this.capturedView.getTop() + dy, dx, dy);
            this.lastX = ev.getX(i);
            this.lastY = ev.getY(i);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
                && pointerId == this.activePointerId && this.dragState == STATE_DRAGGING) {
            this.velocityTracker.computeCurrentVelocity(1000, this.maxVelocity);
            release(clamp(this.velocityTracker.getXVelocity(pointerId)), clamp(this.velocityTracker.getYVelocity(pointerId)));
        } else if (action == MotionEvent.ACTION_CANCEL && this.dragState == STATE_DRAGGING) {
            release(0, 0);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
            this.activePointerId = -1;
        }
    }

    private boolean tryCapture(View child, int pointerId) {
        if (child == this.capturedView && this.activePointerId == pointerId) {
            return true;
        }
        if (!this.callback.tryCaptureView(child, pointerId)) {
            return false;
        }
        this.capturedView = child;
        this.activePointerId = pointerId;
        this.callback.onViewCaptured(child, pointerId);
        setDragState(STATE_DRAGGING);
        return true;
    }

    private View findTopChildUnder(int x, int y) {
        for (int i = this.parent.getChildCount() - 1; i >= 0; i--) {
            View child = this.parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void dragTo(int left, int top, int dx, int dy) {
        View child = this.capturedView;
        int oldLeft = child.getLeft();
        int oldTop = child.getTop();
        // Both clamps run on every move, unlike AndroidX, which calls each only for a nonzero
        // delta; with the default clamps returning 0 the child jumps to 0,0.
        int clampedX = this.callback.clampViewPositionHorizontal(child, left, dx);
        int clampedY = this.callback.clampViewPositionVertical(child, top, dy);
        child.offsetLeftAndRight(clampedX - oldLeft);
        child.offsetTopAndBottom(clampedY - oldTop);
        if (clampedX != oldLeft || clampedY != oldTop) {
            this.callback.onViewPositionChanged(child, clampedX, clampedY, clampedX - oldLeft, clampedY - oldTop);
        }
    }

    private float clamp(float velocity) {
        float abs = Math.abs(velocity);
        return abs < this.minVelocity ? 0 : abs > this.maxVelocity ? Math.signum(velocity) * this.maxVelocity : velocity;
    }

    private void release(float xvel, float yvel) {
        this.releaseInProgress = true;
        this.callback.onViewReleased(this.capturedView, xvel, yvel);
        this.releaseInProgress = false;
        if (this.dragState == STATE_DRAGGING) {
            setDragState(STATE_IDLE);
        }
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        if (!this.releaseInProgress) {
            throw new IllegalStateException("Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
        }
        int startLeft = this.capturedView.getLeft();
        int startTop = this.capturedView.getTop();
        int dx = finalLeft - startLeft;
        int dy = finalTop - startTop;
        if (dx == 0 && dy == 0) {
            this.scroller.abortAnimation();
            setDragState(STATE_IDLE);
            return false;
        }
        int range = Math.max(this.callback.getViewHorizontalDragRange(this.capturedView), 1);
        // Duration is 256 ms plus 256 scaled by dx over the range, capped at 600; AndroidX also
        // weighs velocity and the vertical axis. dx 100, range 200: 384 ms.
        this.scroller.startScroll(startLeft, startTop, dx, dy, Math.min(600, 256 + 256 * Math.abs(dx) / range));
        setDragState(STATE_SETTLING);
        return true;
    }

    /**
     * deferCallbacks is ignored and idle is reported at once; AndroidX posts that change when the
     * flag is true.
     */
    public boolean continueSettling(boolean deferCallbacks) {
        if (this.dragState == STATE_SETTLING) {
            boolean keepGoing = this.scroller.computeScrollOffset();
            int x = this.scroller.getCurrX();
            int y = this.scroller.getCurrY();
            int dx = x - this.capturedView.getLeft();
            int dy = y - this.capturedView.getTop();
            this.capturedView.offsetLeftAndRight(dx);
            this.capturedView.offsetTopAndBottom(dy);
            if (dx != 0 || dy != 0) {
                this.callback.onViewPositionChanged(this.capturedView, x, y, dx, dy);
            }
            if (!keepGoing || (x == this.scroller.getFinalX() && y == this.scroller.getFinalY())) {
                this.scroller.abortAnimation();
                setDragState(STATE_IDLE);
            }
        }
        return this.dragState == STATE_SETTLING;
    }

    private void setDragState(int state) {
        if (this.dragState != state) {
            this.dragState = state;
            this.callback.onViewDragStateChanged(state);
            if (state == STATE_IDLE) {
                this.capturedView = null;
                this.activePointerId = -1;
            }
        }
    }

    public abstract static class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }
    }
}
