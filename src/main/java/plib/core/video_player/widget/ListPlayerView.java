/*
 * Vertical ViewPager2 that plays one video at a time. A page change reaches select, which informs
 * the event and pager listeners and then calls play. play releases the previous MediaPlayer, makes
 * a new one and prepares it asynchronously. When preparation ends, the video starts only if its
 * page is still current and the view is not paused. When scrolling back is disabled, a backward
 * swipe is undone by snapping to the current page. Every MediaPlayer is owned here and freed
 * through release.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import player.PlayerEventListener;
import player.PlayerInfo;

/**
 * Vertical pager of episodes: one page per item of the caller's adapter, the video of the current
 * page played from the url list. Tells the listener when a page is shown and when its video starts.
 */
public class ListPlayerView extends FrameLayout {

    /**
     * Event code passed to onEvent when a page's video starts playing after preparation.
     */
    public static final int EVENT_PLAY_BEGIN = 2004;

    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int direction);
    }

    private final ViewPager2 pager;
    private final List<String> urls = new ArrayList<>();
    private PlayerEventListener eventListener;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    /**
     * True while the pager is jumping back to current, so the page callback that jump causes is
     * ignored.
     */
    private boolean snappingBack;
    /**
     * -1 before the first selection, so selecting page 0 first gives direction 1.
     */
    private int current = -1;
    private MediaPlayer player;
    private boolean prepared;
    private boolean paused;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Consumes the callback caused by the snap-back below.
                if (snappingBack && position == current) {
                    snappingBack = false;
                    return;
                }
                // With current 5 and backward scrolling disabled, a swipe to 4 snaps back to 5,
                // and neither the listeners nor the player see page 4.
                if (!scrollPreviousEnable && position < current) {
                    snappingBack = true;
                    pager.setCurrentItem(current, false);
                    return;
                }
                select(position);
            }
        });
    }

    public void setup(RecyclerView.Adapter adapter, PlayerEventListener listener) {
        eventListener = listener;
        pager.setAdapter(adapter);
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void setUrlList(List<String> list) {
        urls.clear();
        urls.addAll(list);
        // setup must have run first, because the pager's adapter is notified here.
        pager.getAdapter().notifyDataSetChanged();
    }

    /** Shows the page at index and plays its video. */
    public void setCurrent(int index) {
        // Setting the page already shown would not reselect it, so select is called directly to
        // restart its video.
        if (pager.getCurrentItem() == index) {
            select(index);
        } else {
            pager.setCurrentItem(index, false);
        }
    }

    private void select(int position) {
        // 3 to 4 gives 1, 4 to 3 gives -1, and the same index again gives 1.
        int direction = position >= current ? 1 : -1;
        current = position;
        // Null when the RecyclerView has not laid out that position yet; listeners receive it as
        // is.
        RecyclerView.ViewHolder holder = holderAt(position);
        // Pages beyond the url list get a null url, and play then only stops the previous video.
        PlayerInfo info = new PlayerInfo(position, position < urls.size() ? urls.get(position) : null);
        if (eventListener != null) {
            eventListener.onShow(holder, info, new Bundle());
        }
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder, position, direction);
        }
        play(info);
    }

    private RecyclerView.ViewHolder holderAt(int position) {
        // Relies on the pager's first child being its internal RecyclerView.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
    }

    private void play(PlayerInfo info) {
        // Frees the previous player first, so at most one MediaPlayer exists.
        release();
        if (info.url == null) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // Skips a player whose page is no longer current. While paused it stays prepared but
            // stopped, and resume starts it later without sending EVENT_PLAY_BEGIN.
            if (!paused && info.position == current) {
                mp.start();
                if (eventListener != null) {
                    eventListener.onEvent(holderAt(info.position), info, EVENT_PLAY_BEGIN, new Bundle());
                }
            }
        });
        try {
            player.setDataSource(info.url);
            player.prepareAsync();
        } catch (Exception e) {
            // A bad url or a failed prepare frees the player, so that page stays silent and no
            // event is sent.
            release();
        }
    }

    public void pause() {
        paused = true;
        // Before preparation finishes only the flag changes; the prepared callback then leaves the
        // video stopped.
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        paused = false;
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Reset so pause and resume ignore a player until the next one reports prepared.
        prepared = false;
    }
}
