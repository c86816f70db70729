// Stand-in for Material's NavigationView: a scrolling column with a row per visible item of the
// menu named by the layout's app:menu attribute (title, then the item's action view); tapping a
// row reports the item.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends ScrollView {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.menu = new PopupMenu(context, this).getMenu();
        int attr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, this.menu);
        }
        // Rows are built once here, so items later added, hidden or retitled through getMenu()
        // never appear, unlike Material's view; icons and checked state aren't drawn either.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int n = 0; n < this.menu.size(); n++) {
            MenuItem item = this.menu.getItem(n);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(32, 24, 32, 24);
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (item.getActionView() != null) {
                row.addView(item.getActionView());
            }
            row.setOnClickListener(view -> {
                if (this.listener != null) {
                    // The result is ignored here, while in Material true marks the item checked.
                    this.listener.onNavigationItemSelected(item);
                }
            });
            column.addView(row);
        }
        addView(column);
    }

    public Menu getMenu() {
        return this.menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
