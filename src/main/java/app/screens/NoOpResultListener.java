package app.screens;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

/**
 * Ignores every result event. The activity argument is not kept.
 */
public class NoOpResultListener implements Ta.c_2 {
    public NoOpResultListener(CatWiseMovieActivity activity) {
    }

    @Override
    public void a(Ta.b_2 resultEvent) {
    }
}
