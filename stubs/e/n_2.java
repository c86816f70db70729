// Stand-in for AppCompatActivity (obfuscated name e.n_2): a plain framework Activity.
package e;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class n_2 extends Activity {
    /** Sets the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
