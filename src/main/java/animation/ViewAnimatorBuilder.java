/*
 * Fluent wrapper over a view's ViewPropertyAnimator that holds the view only weakly. Each setter
 * re-reads the view, applies one property, duration or listener to view.animate() and returns the
 * builder for chaining; once the view has been collected, every setter is skipped and cancel does
 * nothing. Callbacks are wrapped in InvalidateUpdateListener or ViewAnimatorListener, which hand
 * the captured view back to the androidx-style callback.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import java.lang.ref.WeakReference;

/**
 * Animate views
 */
public final class ViewAnimatorBuilder {
    /**
     * A weak reference does not keep the view from being collected, which is why every method
     * checks the result of get() for null.
     */
    public WeakReference<View> viewRef;
    public ViewAnimatorBuilder(View view) {
        viewRef = new WeakReference<>(view);
    }
    public Runnable startAction = null;
    public Runnable endAction = null;
    public int pendingState = -1;
    public ViewAnimatorBuilder alpha(float alpha) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
        return this;
    }
    public ViewAnimatorBuilder translationY(float y) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(y);
        }
        return this;
    }
    public ViewAnimatorBuilder duration(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }
    public ViewAnimatorBuilder updateListener(ViewPropertyAnimatorUpdateListener callback) {
        View view = viewRef.get();
        if (view != null) {
            ViewPropertyAnimator animator = view.animate();
            // A null callback clears the update listener; otherwise the wrapper invalidates the
            // target's parent on each frame.
            ValueAnimator.AnimatorUpdateListener updateListener = callback != null ? new InvalidateUpdateListener(this, callback, view) : null;
            animator.setUpdateListener(updateListener);
        }
        return this;
    }
    public ViewAnimatorBuilder listener(ViewPropertyAnimatorListener callback) {
        View view = viewRef.get();
        if (view != null) {
            applyListener(view, callback);
        }
        return this;
    }
    /**
     * A ViewPropertyAnimator holds one listener, so this replaces any earlier listener on the same
     * view, and a null callback removes it.
     */
    public final void applyListener(final View view,final ViewPropertyAnimatorListener callback) {
        if (callback != null) {
            final ViewAnimatorListener l = new ViewAnimatorListener(this,callback, view);
            view.animate().setListener(l);
        } else {
            view.animate().setListener(null);
        }
    }
    /**
     * Cancelling goes through the same animator instance, so the wrapped listener receives its
     * cancel and then end events.
     */
    public void cancel() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
