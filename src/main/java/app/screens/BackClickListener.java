/*
 * Click handler tied to one CatWiseMovieActivity. Every click on its view runs that activity's
 * onBackPressed, the same as a system back press.
 */
package app.screens;

import android.view.View;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

public class BackClickListener implements View.OnClickListener {
    public final CatWiseMovieActivity activity;

    public BackClickListener(CatWiseMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
