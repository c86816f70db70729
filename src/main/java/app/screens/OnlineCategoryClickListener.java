package app.screens;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;

/**
 * Keeps the index and category fixed at creation and passes both to openCategory on every tap.
 */
public class OnlineCategoryClickListener implements View.OnClickListener {
    public final int index;
    public final OnlineActivity activity;
    public final String category;

    public OnlineCategoryClickListener(OnlineActivity onlineActivity, int i, String str) {
        this.activity = onlineActivity;
        this.index = i;
        this.category = str;
    }

    @Override
    public void onClick(View view) {
        OnlineActivity.openCategory(this.activity, this.index, this.category);
    }
}
