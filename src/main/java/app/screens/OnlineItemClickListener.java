/*
 * Click handler for one online video entry. It keeps the CategoryItem it was built with and opens
 * PlayerActivity with that item's videoUrl under the "videourl" extra.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import app.model.CategoryItem;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlineActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.PlayerActivity;

public class OnlineItemClickListener implements View.OnClickListener {
    public final OnlineActivity activity;
    public final CategoryItem item;

    public OnlineItemClickListener(OnlineActivity onlineActivity, CategoryItem categoryItem) {
        this.activity = onlineActivity;
        this.item = categoryItem;
    }

    @Override
    public void onClick(View view) {
        // videoUrl is read from the item at click time, not when the listener is built. Each click
        // starts a new PlayerActivity.
        this.activity.startActivity(new Intent(this.activity, PlayerActivity.class).putExtra("videourl", this.item.videoUrl));
    }
}
