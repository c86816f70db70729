/*
 * Visibility callback that FabShowCallback passes to the show following a hide: when the button is
 * shown again, it dispatches the animation end to the owner's bar.
 */
package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabHideCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final FabShowCallback owner;
    public FabHideCallback(FabShowCallback callback) {
        this.owner = callback;
    }
    @Override
    public void onShown(FloatingActionButton fab) {
        BottomAppBar.dispatchAnimationEnd(owner.bar);
    }
}
