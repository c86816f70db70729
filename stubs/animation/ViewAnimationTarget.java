// Stand-in for AndroidX's ViewPropertyAnimatorUpdateListener: the type told of each animation frame.
package animation;

public interface ViewAnimationTarget {
}
