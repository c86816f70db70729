/*
 * First step of a hide, move, show sequence for the bar's button: once the hide finishes, it moves
 * the button to the translation for the stored offset and shows it again, handing FabHideCallback
 * the shown event.
 */
package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabShowCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int offset;
    public FabShowCallback(BottomAppBar bar, int offset) {
        this.bar = bar;
        this.offset = offset;
    }
    @Override
    public void onHidden(FloatingActionButton fab) {
        fab.setTranslationX(BottomAppBar.getFabTranslationX(bar, offset));
        fab.show(new FabHideCallback(this));
    }
}
