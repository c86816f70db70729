/*
 * Click handler for one category entry on the online screen. It captures the entry's index and
 * category name at construction. On each click it passes both, with the activity, to the static
 * OnlineActivity.openCategory.
 */
package app.screens;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

public class OnlineCategoryClickListener implements View.OnClickListener {
    public final int index;
    public final OnlineActivity activity;
    public final String category;

    public OnlineCategoryClickListener(OnlineActivity activity, int index, String category) {
        this.activity = activity;
        this.index = index;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        OnlineActivity.openCategory(this.activity, this.index, this.category);
    }
}
