// Stand-in for Material's FloatingActionButton: an ImageButton shown at once, reporting to its listener.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public void b(OnVisibilityChangedListener listener) {
        setVisibility(VISIBLE);
        listener.b(this);
    }

    public void b(Rect rect) {
        rect.set(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }

    public abstract static class OnVisibilityChangedListener {
        public void a(FloatingActionButton fab) {
        }

        public void b(FloatingActionButton fab) {
        }
    }
}
