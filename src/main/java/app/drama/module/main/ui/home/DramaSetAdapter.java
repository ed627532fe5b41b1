/*
 * Adapter for a home drama grid with two kinds of cell, chosen by title. A DPDrama whose title
 * starts with "ks_drama_" is drawn as an entry cell; any other drama becomes a normal card with
 * cover, title and episode total. A normal card opens DramaDetailActivity by drama id, while an
 * entry cell opens AdUnlockDialogActivity with the number taken from its title. setDramas replaces
 * the data and appendDramas adds to it, and both redraw every cell.
 */
package app.drama.module.main.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.List;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSetAdapter extends RecyclerView.Adapter<DramaSetAdapter.DramaViewHolder> {
    /**
     * Null until the first setDramas or appendDramas call; getItemCount returns 0 in that state.
     */
    private List<DPDrama> dramas;

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks an entry cell and type 0 a normal card, and a null or empty title gives
        // type 0. For example, "ks_drama_123" gives 1 and "drama_123" gives 0.
        String title = dramas.get(position).title;
        if (!TextUtils.isEmpty(title) && title.startsWith("ks_drama_")) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @ContextScope
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
        // The view type picks the layout, and the holder looks up the card ids on either layout.
        if (viewType == 1) {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }
        return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope DramaViewHolder holder, int position) {
        if (dramas.size() <= position) {
            return;
        }
        // Entry cells get only a click handler; no cover or text is set on them.
        if (holder.getItemViewType() == 1) {
            QfqFunctionUtil.setClickEvent(holder.itemView, new Runnable() {
                @Override
                public void run() {
                    // The click uses the position captured at bind time, and onItemClick reads the
                    // drama at that index when tapped.
                    onItemClick(holder, position);
                }
            });
        } else {
            DPDrama item = dramas.get(position);
            // The final argument is 4 dp run through dip2px for this cell's context, passed after
            // two zero arguments.
            QfqImageUtil.load(holder.getCoverView(), item.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4f));
            holder.getTitleView().setText(item.title);
            holder.getInfoView().setText(String.format("%d全集", item.total));
            QfqFunctionUtil.setClickEvent(holder.itemView, new Runnable() {
                @Override
                public void run() {
                    DramaDetailActivity.startById(String.valueOf(item.id));
                }
            });
        }
    }

    // The id of a ks drama entry is carried in its title after the "ks_drama_" prefix
    private void onItemClick(final DramaViewHolder holder, final int position) {
        // The text left after removing the prefix must parse as a long, so "ks_drama_123" gives
        // 123. replace removes every occurrence of the prefix, not only the leading one.
        DPDrama item = dramas.get(position);
        AdUnlockDialogActivity.launch(holder.itemView.getContext(), Long.valueOf(item.title.replace("ks_drama_", "")));
    }

    /**
     * Clears and refills the list; the argument must not be null because addAll is called on it
     * directly.
     */
    public void setDramas(List<? extends DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        this.dramas.clear();
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    /**
     * Adds after the existing items without removing any, then redraws the whole grid rather than
     * only the new range.
     */
    public void appendDramas(List<DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    /**
     * Its views are looked up on both layouts but read only when binding normal cards.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getInfoView() {
            return infoView;
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }
}
