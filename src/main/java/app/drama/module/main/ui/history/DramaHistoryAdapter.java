/*
 * Grid adapter for DramaHistory rows: each cell shows the cover, the watched episode, the title
 * and the episode total, and a tap opens DramaDetailActivity2 with the row's drama id. Callers
 * supply data through setItems, which copies it into the adapter's own list and redraws every
 * cell. The item layout is fixed when the adapter is constructed.
 */
package app.drama.module.main.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.List;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity2;

import entity.DramaHistory;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Default cell layout. The int constructor replaces it, every cell uses the same layout, and
     * that layout must contain the four ids the holder looks up.
     */
    @LayoutRes
    private int layoutRes = R.layout.activity_drama_history_2_item;
    /**
     * Stays null until the first setItems call; getItemCount reports 0 in that state.
     */
    private List<DramaHistory> items;

    public DramaHistoryAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public DramaHistoryAdapter() {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ContextScope
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope DramaHistoryHolder holder, int position) {
        // Skips binding when the position is past the current list size.
        if (items.size() <= position) {
            return;
        }
        DramaHistory history = items.get(position);
        QfqImageUtil.load(holder.getCoverView(), history.getCoverImage());
        // The stored index is shown plus one, so a dramaIndex of 0 displays as episode 1 and 4 as
        // episode 5.
        holder.getDescView().setText(String.format("观看到第%d集", history.getDramaIndex() + 1));
        holder.getTitleView().setText(history.getTitle());
        holder.getInfoView().setText(String.format("%d全集", history.getTotal()));
        QfqFunctionUtil.setClickEvent(holder.itemView, new Runnable() {
            @Override
            public void run() {
                // The click captures this row's history object, so the id comes from the row bound
                // here.
                DramaDetailActivity2.start(String.valueOf(history.getDramaId()));
            }
        });
    }

    /**
     * Copies the given elements into the adapter's own list, so adding or removing items in the
     * caller's list has no effect until setItems is called again. Null or empty input leaves the
     * list empty, and notifyDataSetChanged rebinds every cell.
     */
    public void setItems(List<DramaHistory> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        if (!(items == null || items.isEmpty())) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the cover and three text views once per inflated cell so binding does not repeat
     * findViewById.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getInfoView() {
            return infoView;
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }
}
