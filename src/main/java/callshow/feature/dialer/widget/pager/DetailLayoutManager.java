/*
 * PagerSnapHelper snaps each scroll to one item, and currentPosition tracks the selected page. The
 * first completed layout sets it and fires onInitComplete. Each idle scroll state or
 * scrollToPosition that lands on a new position fires onPageRelease for the old page, then
 * onPageSelected for the new one. Scrolling can be switched off in both directions.
 */
package callshow.feature.dialer.widget.pager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pageevent.PageEventListener;

/**
 * A LinearLayoutManager that pages one full item at a time and reports page changes to a
 * PageEventListener.
 */
public class DetailLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageEventListener pageEventListener;
    private boolean scrollEnabled = true;
    /**
     * A value of -1 means no layout with children has completed yet; getCurrentPosition reports it
     * as 0.
     */
    private int currentPosition = -1;

    public DetailLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageEventListener(PageEventListener listener) {
        this.pageEventListener = listener;
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    public int getCurrentPosition() {
        return currentPosition < 0 ? 0 : currentPosition;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attaching a snap helper while another fling listener is set would throw, so an existing
        // listener is left in place.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // This runs once, because later layouts see a set position; an empty list keeps it at -1
        // until items appear.
        if (currentPosition < 0 && getChildCount() > 0) {
            currentPosition = findFirstVisibleItemPosition();
            if (pageEventListener != null) {
                pageEventListener.onInitComplete();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // Returns the child the snap helper aims for, e.g. page 3's view after a fling from page
        // 2.
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != currentPosition) {
            int old = currentPosition;
            currentPosition = position;
            if (pageEventListener != null) {
                // No release is sent while the old position is still -1, so such a first selection
                // only reports onPageSelected.
                if (old >= 0) {
                    // position > old tells the listener the move went forward, e.g. 2 to 3 passes
                    // true.
                    pageEventListener.onPageRelease(position > old, old);
                }
                // The second argument flags the last page, e.g. position 9 of 10 items passes
                // true.
                pageEventListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        // RecyclerView asks this before handling drags and flings, so false blocks both.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // Before the first layout no events fire, and onLayoutCompleted then takes the first
        // visible item; otherwise the events fire at once, without waiting for a scroll state.
        if (currentPosition >= 0 && position != currentPosition) {
            int old = currentPosition;
            currentPosition = position;
            if (pageEventListener != null) {
                pageEventListener.onPageRelease(position > old, old);
                pageEventListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }
}
