/*
 * Turns a tap on a playlist row into a video change without consuming the touch. A GestureDetector
 * fed with RecyclerGestureListener confirms the tap; the row under the finger then becomes
 * NativeAdPopulator.currentIndex, the list layout is hidden, the player switches to that position
 * and the adapter rebinds.
 */
package player.ui;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import playlist.VideoItemClickHandler;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public ItemClickListener itemListener;
    public GestureDetector gestureDetector;

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean bool) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The detector only sees events when a row lies under the finger and a listener exists;
        // that listener must be a VideoItemClickHandler, as it is cast below.
        if (child != null && itemListener != null && gestureDetector.onTouchEvent(motionEvent)) {
            int childAdapterPosition = recyclerView.getChildPosition(child);
            VideoItemClickHandler handler = (VideoItemClickHandler) this.itemListener;
            handler.player.videoListLayout.setVisibility(View.GONE);
            Log.e("---", "change_video2: " + NativeAdPopulator.videoList.size() + " " + childAdapterPosition);
            NativeAdPopulator.currentIndex = childAdapterPosition;
            handler.player.playbackHelper.changeVideo(handler.player, childAdapterPosition);
            handler.adapter.observable.notifyChanged();
        }
        // Returning false leaves the gesture to the list and its rows.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    public interface ItemClickListener {
    }

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickListener listener) {
        this.itemListener = listener;
        this.gestureDetector = new GestureDetector(context, new RecyclerGestureListener(this, recyclerView, listener));
    }
}
