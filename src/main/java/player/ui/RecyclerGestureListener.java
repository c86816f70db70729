/*
 * Gesture callbacks behind RecyclerTouchListener's detector. GestureDetector.onTouchEvent returns
 * onSingleTapUp's result on finger-up, so returning true there is what makes a tap count as an
 * item click.
 */
package player.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import playlist.VideoItemClickHandler;

public class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final RecyclerTouchListener.ItemClickListener listener;
    /**
     * The owner argument is not kept; only the list and the click listener are.
     */
    public RecyclerGestureListener(RecyclerTouchListener owner,RecyclerView recyclerView, RecyclerTouchListener.ItemClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null) {
            // Long presses do nothing beyond the lookup and the handler type check
            recyclerView.getChildPosition(child);
            VideoItemClickHandler handler = (VideoItemClickHandler) listener;
        }
    }
}
