// Stand-in for AndroidX's ViewPropertyAnimatorUpdateListener: the type told of each animation frame.
package androidx.core.view;

/**
 * Empty here; AndroidX declares onAnimationUpdate(View).
 */
public interface ViewPropertyAnimatorUpdateListener {
}
