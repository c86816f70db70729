// Stand-in for Material's BottomAppBar: a Toolbar with a cradled fab, its animation count, saved state and behavior.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.ref.WeakReference;

import bottomappbar.BottomAppBarAnimatorListener;
import bottomappbar.BottomAppBarSavedStateCreator;
import bottomappbar.CradleShape;
import bottomappbar.FabLayoutListener;

public class BottomAppBar extends Toolbar {
    public final AnimatorListenerAdapter fabAnimationListener = new BottomAppBarAnimatorListener(this);
    public final CradleShape cradle = new CradleShape();
    public Animator modeAnimator;
    public int runningAnimations;
    public int fabAlignmentMode;
    public boolean fabAttached = true;
    public int fabOffsetEndMode;
    public int bottomInset;

    public BottomAppBar(Context context) {
        super(context);
    }

    public static void dispatchAnimationStart(BottomAppBar bar) {
        bar.runningAnimations++;
    }

    public static void dispatchAnimationEnd(BottomAppBar bar) {
        bar.runningAnimations--;
    }

    public static Animator setModeAnimator(BottomAppBar bar, Animator animator) {
        bar.modeAnimator = animator;
        return animator;
    }

    public static FloatingActionButton findDependentFab(BottomAppBar bar) {
        // Scans every sibling and returns the first FloatingActionButton, while Material's version
        // looks only at the views CoordinatorLayout lists as the bar's dependents.
        if (bar.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) bar.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof FloatingActionButton) {
                    return (FloatingActionButton) parent.getChildAt(i);
                }
            }
        }
        return null;
    }

    public static float getFabTranslationX(BottomAppBar bar) {
        return getFabTranslationX(bar, bar.fabAlignmentMode);
    }

    public static float getFabTranslationX(BottomAppBar bar, int mode) {
        int sign = bar.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1 : 1;
        return mode == 1 ? (bar.getMeasuredWidth() / 2 - bar.fabOffsetEndMode) * sign : 0;
    }

    public static int getBottomInset(BottomAppBar bar) {
        return bar.bottomInset;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        this.bottomInset = insets.getSystemWindowInsetBottom();
        return super.onApplyWindowInsets(insets);
    }

    public void setFabDiameter(int diameter) {
        if (this.cradle.cradleDepth != diameter) {
            this.cradle.cradleDepth = diameter;
            invalidate();
        }
    }

    public static void translateActionMenuView(BottomAppBar bar, ActionMenuView menu, int mode, boolean fabAttached) {
        boolean rtl = bar.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // The offset moves the menu to the bar's start edge and ignores the Toolbar's other
        // start-side children such as the navigation button, which Material's offset stops at.
        menu.setTranslationX(mode == 1 && fabAttached ? (rtl ? bar.getMeasuredWidth() - menu.getRight() : -menu.getLeft()) : 0);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.fabAlignmentMode = this.fabAlignmentMode;
        state.fabAttached = this.fabAttached;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Casts without checking, so a state of another type throws here, while Material's version
        // hands any other state straight to the superclass.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        this.fabAlignmentMode = saved.fabAlignmentMode;
        this.fabAttached = saved.fabAttached;
    }

    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator CREATOR = new BottomAppBarSavedStateCreator();
        public int fabAlignmentMode;
        public boolean fabAttached;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            this.fabAlignmentMode = in.readInt();
            this.fabAttached = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.fabAlignmentMode);
            out.writeInt(this.fabAttached ? 1 : 0);
        }
    }

    public static class Behavior extends HideBottomViewOnScrollBehavior {
        public final Rect fabContentRect = new Rect();
        public WeakReference<BottomAppBar> viewRef;
        public int originalBottomMargin;

        public boolean onLayoutChild(ViewGroup parent, BottomAppBar child, int layoutDirection) {
            this.viewRef = new WeakReference<>(child);
            FloatingActionButton fab = findDependentFab(child);
            if (fab != null && !fab.isLaidOut()) {
                this.originalBottomMargin = ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin;
                fab.addOnLayoutChangeListener(new FabLayoutListener(this));
            }
            return false;
        }
    }
}
