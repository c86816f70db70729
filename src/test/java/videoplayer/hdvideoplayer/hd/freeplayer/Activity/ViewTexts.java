package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Test helper: the texts a view tree shows, in layout order. */
final class ViewTexts {
    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            texts(((ViewGroup) view).getChildAt(n), into);
        }
        return into;
    }
}
