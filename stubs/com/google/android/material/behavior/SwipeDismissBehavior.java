// Stand-in for Material's SwipeDismissBehavior: feeds touches to a ViewDragHelper and settles the swiped view.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.behavior.DragDismissCallback;
import app.dismiss.DismissListener;

public class SwipeDismissBehavior {
    public ViewDragHelper a;
    public DismissListener b;
    public int f = 2;
    public float g = 0.5f;
    public float h = 0.0f;
    public float i = 0.5f;

    public boolean a(View view) {
        return true;
    }

    public static float a(float min, float value, float max) {
        return Math.min(Math.max(min, value), max);
    }

    public boolean onTouchEvent(ViewGroup parent, View child, MotionEvent event) {
        if (this.a == null) {
            this.a = ViewDragHelper.create(parent, new DragDismissCallback(this));
        }
        this.a.processTouchEvent(event);
        return true;
    }

    public class b_2 implements Runnable {
        public final View view;
        public final boolean dismiss;

        public b_2(View view, boolean dismiss) {
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (a != null && a.continueSettling(true)) {
                ViewCompat.postOnAnimation(this.view, this);
            } else if (this.dismiss && b != null) {
                b.onDismiss(this.view);
            }
        }
    }
}
