package app.behavior;

import androidx.core.view.ViewCompat;

import androidx.customview.widget.ViewDragHelper;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Drag callback for horizontal swipe-to-dismiss. Every decision is measured from startLeft, the
 * left edge recorded when the view was captured.
 */
public class DragDismissCallback extends ViewDragHelper.Callback {

    public final SwipeDismissBehavior behavior;
    public int startLeft;

    /**
     * -1 means no pointer holds the view, so any pointer may capture it.
     */
    public int activePointerId = -1;

    public DragDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot steal the view while another is dragging it, and the behavior's
        // canSwipeDismissView(child) check must also pass.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.canSwipeDismissView(child);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        // This must be recorded before any movement, because clamping, fading and the dismiss
        // distance are all taken from it.
        this.startLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // This stops the parent from intercepting the rest of the gesture while the view is
            // being dragged.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        if (this.behavior.listener != null) {
            this.behavior.listener.onDragStateChanged(state);
        }
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // Fade window example: startLeft 0, width 200, alphaStartSwipeDistance 0.1 and
        // alphaEndSwipeDistance 0.6 give start 20 and end 120.
        // A left of 70 then passes 1 - 50/100 = 0.5.
        float startAlphaSwipeDistance = this.startLeft + child.getWidth() * this.behavior.alphaStartSwipeDistance;
        float endAlphaSwipeDistance = this.startLeft + child.getWidth() * this.behavior.alphaEndSwipeDistance;
        if (left <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (left >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(SwipeDismissBehavior.clamp(0.0f, 1.0f - (left - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance), 1.0f));
        }
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        boolean dismiss;
        int targetLeft;
        // Releasing frees capture for the next pointer.
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        // On a fling the direction decides: SWIPE_DIRECTION_ANY dismisses on any fling, while
        // START_TO_END and END_TO_START accept only one direction, mirrored for RTL.
        if (xvel != 0.0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                dismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                dismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            // Without velocity the drag distance decides. With width 200 and dragDismissThreshold
            // 0.5, a drag of at least 100 px dismisses.
            dismiss = Math.abs(child.getLeft() - this.startLeft) >= Math.round(child.getWidth() * this.behavior.dragDismissThreshold);
        }
        if (dismiss) {
            // A dismissed view leaves by one full width toward a leftward fling, or else on the side
            // it was already dragged toward.
            targetLeft = xvel < 0.0f || child.getLeft() < this.startLeft ? this.startLeft - childWidth : this.startLeft + childWidth;
        } else {
            targetLeft = this.startLeft;
        }
        // When settling still needs frames, a posted runnable continues it. Otherwise the view is
        // already in place and the listener hears of the dismiss at once.
        if (this.behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            ViewCompat.postOnAnimation(child, this.behavior.new SettleRunnable(child, dismiss));
        } else if (dismiss && this.behavior.listener != null) {
            this.behavior.listener.onDismiss(child);
        }
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        boolean isRtl = ViewCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
        int minLeft;
        int maxLeft;
        // START_TO_END and END_TO_START each allow travel to one side only, swapped under RTL;
        // any other direction allows both. Travel never exceeds one width from startLeft.
        if (this.behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                minLeft = this.startLeft - child.getWidth();
                maxLeft = this.startLeft;
            } else {
                minLeft = this.startLeft;
                maxLeft = this.startLeft + child.getWidth();
            }
        } else if (this.behavior.swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            minLeft = this.startLeft - child.getWidth();
            maxLeft = this.startLeft + child.getWidth();
        } else if (isRtl) {
            minLeft = this.startLeft;
            maxLeft = this.startLeft + child.getWidth();
        } else {
            minLeft = this.startLeft - child.getWidth();
            maxLeft = this.startLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // The top stays pinned, so the drag is horizontal only.
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A positive range lets ViewDragHelper start a horizontal drag; a zero-width child returns
        // 0.
        return child.getWidth();
    }
}
