/*
 * Static slot for one shared selected movie, null until assigned.
 */
package player.ui;

import app.model.MovieItem;

public final class AdHolder {
    public static MovieItem selectedMovie;
}
