// Stand-in for AppCompat's action bar frame target: the bar whose container's parent each frame redraws.
package app;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public class AnimatedTarget implements ViewPropertyAnimatorUpdateListener {
    public final Bar owner;

    public AnimatedTarget(Bar owner) {
        this.owner = owner;
    }

    public static class Bar {
        public final View containerView;

        public Bar(View containerView) {
            this.containerView = containerView;
        }
    }
}
