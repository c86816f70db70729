// Stand-in for Material's FloatingActionButton: an ImageButton shown at once, reporting to its listener.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public void show(OnVisibilityChangedListener listener) {
        // Unlike Material, no show animation runs and a null listener throws.
        setVisibility(VISIBLE);
        listener.onShown(this);
    }

    public void getMeasuredContentRect(Rect rect) {
        rect.set(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }

    public abstract static class OnVisibilityChangedListener {
        public void onHidden(FloatingActionButton fab) {
        }

        public void onShown(FloatingActionButton fab) {
        }
    }
}
