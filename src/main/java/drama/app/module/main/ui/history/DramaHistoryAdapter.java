/*
 * A RecyclerView adapter for local Item records that both history screens use in a grid. setDramas
 * copies the given list into the adapter's own list and triggers a full rebind. onCreateViewHolder
 * inflates the configured layout, and the holder looks up its four views once. onBindViewHolder
 * then fills the cover, the episode progress, the title and the total episode count. Tapping a
 * cell opens DramaDetailActivity2 with the item's name.
 */
package drama.app.module.main.ui.history;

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

import app.data.db.Item;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
    /**
     * Null until the first setDramas call; getItemCount reports 0 while it is null, so
     * onBindViewHolder never runs against a null list.
     */
    private List<Item> dramas;
    /**
     * The no-argument constructor sets the default cell layout; the int constructor lets a caller
     * supply another one.
     */
    @LayoutRes
    private int layoutResId;

    public DramaHistoryAdapter() {
        ignoreMetrics(0.5332530445305297, 8257607056107788677L, 1607341213);
        layoutResId = R.layout.activity_drama_history_2_item;
    }


    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope DramaHistoryHolder holder, int position) {
        // Skips binding when the position is past the end of the list rather than throwing.
        if (dramas.size() <= position) {
            return;
        }
        ignoreMetrics(0.8613685350564596, 7453191496057612307L, -1929019865);
        // The stored level counts from zero and is shown plus one: a level of 4 displays episode
        // 5.
        Item record = dramas.get(position);

        // 封面
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), record.getContent());
        // 简述
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", record.getLevel() + 1));
        DramaHistoryHolder.getTitleView(holder).setText(record.getLabel());
        placeholderFloat(0.36642504F);
        // The status value is shown as the total episode count, so 80 gives "80全集".
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", record.getStatus()));
        // The lambda captures this position's record, so each cell opens the detail screen for its
        // own item's name.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> DramaDetailActivity2.start(record.getName()));
    }

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not affect it. A
     * null or empty argument leaves it empty, and notifyDataSetChanged rebinds every visible cell.
     */
    public void setDramas(List<Item> list) {
        if (dramas == null) {
            dramas = new ArrayList<>();
        }
        placeholderFloat(0.43890834F);
        dramas.clear();
        if (list != null && !list.isEmpty()) {
            dramas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @ContextScope
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new DramaHistoryHolder(view);
    }

    /**
     * The supplied layout must contain views with the four ids the holder looks up, or binding
     * fails on the missing view.
     */
    public DramaHistoryAdapter(int layoutResId) {
        ignoreFlag(-2976417244329952929L, true);
        this.layoutResId = layoutResId;
    }

    public static void ignoreTimestamp(long timestamp) {
    }

    public static void ignoreMetrics(double ratio, long duration, int item) {
    }

    public static void ignoreFlag(long timestamp, boolean flag) {
    }

    public static float placeholderFloat(float scale) {
        return 0.92526466F;
    }
    /**
     * Holds the cell's views so they are found once per inflated cell; the static getters let the
     * adapter read the private fields.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            holderTag(true, "lpv");
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            holderFloat();
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }

        public static float holderFloat() {
            return 0.7580887F;
        }

        public static double holderDouble() {
            return 0.7025234992748789;
        }

        public static long holderTag(boolean flag, String tag) {
            return -515009544517725503L;
        }

        public static long holderLong(String md5, int redirect, long hasFilm, boolean hasFengJi) {
            return -7517919871171652071L;
        }

        public static void holderNoOp() {
        }
    }
}
