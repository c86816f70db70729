// Stand-in for AndroidX RecyclerView: a vertical ScrollView that makes and binds one holder per
// item, laid out in a column (LinearLayoutManager) or in rows of spans (GridLayoutManager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Rebuilds every holder on each adapter change, setAdapter or setLayoutManager, creating and
 * binding one per item with no recycling, unlike AndroidX, which binds only what is on screen.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout content;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnItemTouchListener touchTarget;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        fill();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** The item view under the point (in this view's coordinates), or null. */
    public View findChildViewUnder(float x, float y) {
        for (ViewHolder holder : holders) {
            View view = holder.itemView;
            float left = view.getLeft(), top = view.getTop() - getScrollY();
            for (View p = (View) view.getParent(); p != this; p = (View) p.getParent()) {
                left += p.getLeft();
                top += p.getTop();
            }
            if (x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight()) {
                return view;
            }
        }
        return null;
    }

    /** The adapter position of an item view, or -1. */
    public int getChildPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.getAdapterPosition();
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        content.removeAllViews();
        for (ViewHolder holder : holders) {
            holder.position = -1;
        }
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int spans = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        LinearLayout row = null;
        int used = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(content, adapter.getItemViewType(i));
            holder.position = i;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            if (spans == 1) {
                content.addView(holder.itemView);
                continue;
            }
            // A span size above the span count is cut down to it, where GridLayoutManager in
            // AndroidX throws.
            int span = Math.min(spans, ((GridLayoutManager) layoutManager).lookup.getSpanSize(i));
            if (row == null || used + span > spans) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                content.addView(row, new LinearLayout.LayoutParams(-1, -2));
                used = 0;
            }
            used += span;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, lp == null ? -2 : lp.height, span));
        }
    }

    /** Item touch listeners see each event first, as long as none of them has claimed the gesture. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Listeners are polled in dispatchTouchEvent rather than onInterceptTouchEvent, and a
        // claim lasts until the next down, where AndroidX drops it on up or cancel;
        // onRequestDisallowInterceptTouchEvent is never called.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchTarget = null;
        }
        if (touchTarget == null) {
            for (OnItemTouchListener listener : touchListeners) {
                if (listener.onInterceptTouchEvent(this, event)) {
                    touchTarget = listener;
                    break;
                }
            }
        }
        if (touchTarget != null) {
            touchTarget.onTouchEvent(this, event);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** Its observers; {@code observable.notifyChanged()} tells them the data changed. */
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public abstract void onChanged();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Its adapter position, -1 while it is not bound. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }

    public abstract static class LayoutManager {
    }
}
