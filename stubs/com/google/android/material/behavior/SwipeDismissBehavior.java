// Stand-in for Material's SwipeDismissBehavior: feeds touches to a ViewDragHelper and settles the swiped view.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.behavior.DragDismissCallback;

public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public ViewDragHelper viewDragHelper;
    public OnDismissListener listener;
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public float dragDismissThreshold = 0.5f;
    public float alphaStartSwipeDistance = 0.0f;
    public float alphaEndSwipeDistance = 0.5f;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public static float clamp(float min, float value, float max) {
        return Math.min(Math.max(min, value), max);
    }

    public boolean onTouchEvent(ViewGroup parent, View child, MotionEvent event) {
        // Unlike Material, where this returns false until onInterceptTouchEvent has made the drag
        // helper, this stub makes the helper on the first touch and always consumes the event.
        if (this.viewDragHelper == null) {
            this.viewDragHelper = ViewDragHelper.create(parent, new DragDismissCallback(this));
        }
        this.viewDragHelper.processTouchEvent(event);
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);

        void onDragStateChanged(int state);
    }

    public class SettleRunnable implements Runnable {
        public final View view;
        public final boolean dismiss;

        public SettleRunnable(View view, boolean dismiss) {
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(this.view, this);
            } else if (this.dismiss && listener != null) {
                listener.onDismiss(this.view);
            }
        }
    }
}
