package app.screens;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

/**
 * Request errors are dropped. This listener does nothing with them.
 */
public class NoOpErrorListener implements Z.r_2.a_2 {
    public NoOpErrorListener(CatWiseMovieActivity activity) {
    }

    @Override
    public void a(Z.v_2 volleyError) {
    }
}
