/*
 * A slide-up episode picker that splits an episode list into pages of 30, shown in a three-column
 * grid. setData stores the list, marks unlocked indices and builds one range label per page.
 * setData must be called first, because showTitle and showSet read the episodes and tvRanges it
 * sets up. showTitle slides the panel in and fills the grid through showSet, which copies the
 * current page's slice into displayedEpisodes; the anonymous adapter reads from that list. Tapping
 * an episode passes its number to the listener and slides the panel out, and the slide-out's end
 * listener sets GONE.
 */
package quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.List;

import annotation.CtxAccess;

import episode.DramaEpisode;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSelectionView extends FrameLayout {
    /**
     * Page size. For example, 75 episodes give three pages: 1-30, 31-60 and 61-75.
     */
    private static final int PAGE_COUNT = 30;
    /**
     * Moves the panel up from one full height of itself below its place to its resting position,
     * over 500 ms.
     */
    private TranslateAnimation slideInAnimation;
    private RecyclerView.Adapter<DramaSetViewHolder> adapter;
    private List<DramaEpisode> episodes;
    private List<DramaEpisode> displayedEpisodes;
    private OnDramaSetChangeListener changeListener;
    private int currentSet;
    /**
     * Moves the panel down by its own height; the view stays visible until this animation ends.
     */
    private TranslateAnimation slideOutAnimation;
    private TextView[] tvRanges;

    public DramaSelectionView(@NonNull Context context) {
        this(context, null);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_selection_list, this);
        slideInAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        slideInAnimation.setDuration(500);
        slideOutAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        slideOutAnimation.setDuration(500);
        // Visibility changes to GONE only when the slide-out finishes, so the panel stays on
        // screen while it moves away.
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), this::onCancelClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), this::onTitleClick);
        initRecyclerView();
        // A clickable view consumes touches, so taps on empty parts of the panel do not reach the
        // views underneath.
        setClickable(true);
    }

    private void onTitleClick() {
        hideWithAnimation();
    }

    private void onCancelClick() {
        hideWithAnimation();
    }

    private void hideWithAnimation() {
        startAnimation(slideOutAnimation);
    }

    private void onSetSelected(int index) {
        // 重复点中
        if (currentSet == index) {
            return;
        }
        showSet(index);
    }

    /**
     * Greys the old label and darkens the new one, so tvRanges needs an entry at both currentSet
     * and set. Example with 75 episodes and set 2: end is 90, which is clamped to 75, so
     * subList(60, 75) puts 15 episodes in the grid.
     */
    private void showSet(int set) {
        tvRanges[currentSet].setTextColor(Color.parseColor("#979797"));
        currentSet = set;
        tvRanges[set].setTextColor(Color.parseColor("#222222"));
        // The list is created on first use and then reused; it is cleared and refilled in place
        // because the adapter reads this field directly.
        if (displayedEpisodes == null) {
            displayedEpisodes = new ArrayList<>();
        }
        displayedEpisodes.clear();
        int end = PAGE_COUNT * (set + 1);
        if (end > episodes.size()) {
            end = episodes.size();
        }
        displayedEpisodes.addAll(episodes.subList(PAGE_COUNT * set, end));
        // The whole grid rebinds, because the slice can change both its length and its contents.
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        adapter = new RecyclerView.Adapter<DramaSetViewHolder>() {

            @Override
            public int getItemCount() {
                // Before the first showSet the list is null, and the grid shows nothing.
                return displayedEpisodes == null ? 0 : displayedEpisodes.size();
            }

            @NonNull
            @CtxAccess
            @Override
            public DramaSetViewHolder onCreateViewHolder(@NonNull @CtxAccess ViewGroup parent, int viewType) {
                return new DramaSetViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @CtxAccess DramaSetViewHolder holder, int position) {
                // Guards against a position beyond the current slice, so a bind that happens while
                // the slice shrinks does nothing.
                if (displayedEpisodes.size() <= position) {
                    return;
                }
                DramaEpisode episode = displayedEpisodes.get(position);
                QfqImageUtil.load(holder.coverView, episode.coverUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
                holder.titleView.setText(String.format("第%d集", episode.number));
                // The lock icon shows only for episodes whose unlocked flag is false.
                holder.lockView.setVisibility(episode.unlocked ? GONE : VISIBLE);
                // The click handler is set again on each bind, so a recycled holder always reports
                // the episode it now shows.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(episode));
            }

            private void onItemClick(DramaEpisode episode) {
                if (changeListener != null) {
                    // Sends the episode's number field, not its position in the list.
                    changeListener.onSelect(episode.number);
                }
                hideWithAnimation();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public interface OnDramaSetChangeListener {
        void onSelect(int number);
    }

    /**
     * Stores the caller's list itself, and markEpisodeUnlocked later calls set on it, so the list
     * must allow set. The entries in unlockedEpisodes are treated as indices into that list, and
     * any index outside it is skipped. currentSet goes back to the first page.
     */
    public void setData(List<DramaEpisode> episodes, List<Integer> unlockedEpisodes) {
        this.episodes = episodes;
        currentSet = 0;
        if (unlockedEpisodes != null && unlockedEpisodes.size() > 0) {
            CollectionUtils.forAllDo(unlockedEpisodes, this::onEpisodeMarked);
        }
        // Rounds the page count up. For 61 episodes, 61 / 30 is 2 with remainder 1, giving 3
        // labels: 1-30, 31-60 and 61-61. An empty list gives no labels.
        int size = this.episodes.size() / PAGE_COUNT;
        if (this.episodes.size() % PAGE_COUNT > 0) {
            size++;
        }
        tvRanges = new TextView[size];
        LinearLayout llForRangeText = findViewById(R.id.ll_drama_label_layout);
        // Clears the old labels so that calling setData again does not add a second set of them.
        llForRangeText.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < size; i++) {
            try {
                View layout = inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);
                tvRanges[i] = layout.findViewById(cn.widget.sdk.R.id.tv_title);
                int end = PAGE_COUNT * (i + 1);
                // The start is 1-based, and the end is clamped to the list size, so the last label
                // can cover less than 30 episodes.
                tvRanges[i].setText(String.format("%d-%d", i * PAGE_COUNT + 1, end > this.episodes.size() ? this.episodes.size() : end));
                // Copies i into a variable the click lambda can capture, since i itself changes
                // each pass through the loop.
                int index = i;
                QfqFunctionUtil.setClickEvent(tvRanges[i], () -> onSetSelected(index));
                llForRangeText.addView(layout, params);
            } catch (Exception e) {
                // skip a range label that could not be built
                continue;
            }
        }
    }

    public void setonChangeDramaSetListener(OnDramaSetChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Does nothing when there are no episodes. Otherwise it sets the heading from title and
     * number, makes the panel visible before it slides in, and shows the page held in currentSet.
     * That is the page chosen last, not the page that contains number.
     */
    public void showTitle(String title, int number) {
        if (CollectionUtils.isEmpty(episodes)) {
            return;
        }
        ((TextView) findViewById(R.id.tv_drama_selection_title)).setText(String.format("合集·《%s》第%d集", title, number));
        setVisibility(VISIBLE);
        startAnimation(slideInAnimation);
        showSet(currentSet);
    }

    /**
     * range_end is exclusive and clamped to the list size. Indices that markEpisodeUnlocked rejects
     * are skipped.
     */
    public void markEpisodeRange(int range_start, int range_end) {
        // For example, with 30 episodes, markEpisodeRange(28, 35) clamps the end to 30 and unlocks
        // indices 28 and 29. The grid shows the change only after the next showSet, because
        // displayedEpisodes keeps the old objects until then.
        if (range_end > episodes.size()) {
            range_end = episodes.size();
        }
        for (int i = range_start; i < range_end; i++) {
            markEpisodeUnlocked(i);
        }
    }

    private void markEpisodeUnlocked(int index) {
        // Only indices from 0 to size-1 are changed.
        if (index >= 0 && index < episodes.size()) {
            DramaEpisode episode = episodes.get(index);
            // Swaps in a new DramaEpisode that keeps the number and coverUrl and passes true as
            // the unlocked flag, instead of changing the stored object.
            episodes.set(index, new DramaEpisode(episode.number, true, episode.coverUrl));
        }
    }

    /**
     * Matches the index-and-item callback shape of CollectionUtils.forAllDo; the position is
     * ignored and the item is used as the episode index.
     */
    private void onEpisodeMarked(int position, Integer episodeIndex) {
        markEpisodeUnlocked(episodeIndex);
    }

    /**
     * Caches the three child views of a grid cell; the adapter reads these fields directly when it
     * binds.
     */
    public class DramaSetViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView coverView;
        private ImageView lockView;

        public DramaSetViewHolder(@NonNull @CtxAccess View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            lockView = itemView.findViewById(R.id.iv_block);
        }
    }
}
