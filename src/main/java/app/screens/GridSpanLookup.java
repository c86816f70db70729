package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

/**
 * Span sizes for the two-column movie grid. position indexes displayItems, so that list must
 * match the adapter's contents.
 */
public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final MovieListResponseListener owner;
    public final GridLayoutManager layoutManager;

    public GridSpanLookup(MovieListResponseListener movieListResponseListener, GridLayoutManager gridLayoutManager) {
        this.owner = movieListResponseListener;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Ad items take the whole row
        return CatWiseMovieActivity.getMovieAdapter(this.owner.activity).isNullItem(this.owner.activity.displayItems.get(position)) ? this.layoutManager.getSpanCount() : 1;
    }
}
