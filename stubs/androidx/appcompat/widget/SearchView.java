// Stand-in for AppCompat's SearchView: an EditText that reports every change of its query.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class SearchView extends EditText implements TextWatcher {
    /** The query listener: `onQueryTextChange` gets the query on every change. */
    public interface OnQueryTextListener {
        boolean onQueryTextChange(String query);
    }

    public OnQueryTextListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.listener != null) {
            this.listener.onQueryTextChange(s.toString());
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
