/*
 * Shows a list of Album records in a RecyclerView and picks one of two layouts for each item by
 * its title. setDramas and addDramas fill one list that the adapter owns, and each call redraws
 * everything. The view type chosen by getItemViewType decides both the inflated layout and how
 * onBindViewHolder binds the item.
 */
package video.drama.feature.home.ui.page;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.List;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity2;
import app.drama.module.main.ui.home.AdUnlockDialogActivity;

import app.remote.Album;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Hai loại item: mục ks_drama (tiêu đề bắt đầu bằng "ks_drama_") và thẻ phim.
 * Mục ks_drama: bấm → mở AdUnlockDialogActivity với ID sau tiền tố.
 * Thẻ phim: ảnh bìa, tên, số tập; bấm → mở trang chi tiết.
 */
public class DramaEpisodeAdapter extends RecyclerView.Adapter<DramaEpisodeAdapter.EpisodeViewHolder> {
    /**
     * Created by the first setDramas or addDramas call and null until then, which getItemCount
     * treats as zero items.
     */
    private List<Album> dramas;

    @Override
    public int getItemViewType(int position) {
        String title = dramas.get(position).title;
        // A null or empty title gives type 0. For example, "ks_drama_42" gives 1 and "Drama 42"
        // gives 0.
        return (!TextUtils.isEmpty(title) && title.startsWith("ks_drama_")) ? 1 : 0;
    }

    public void setDramas(List<Album> data) {
        if (dramas == null) dramas = new ArrayList<>();
        // Clears and refills its own list, so later changes to the caller's data list are not seen
        // here.
        dramas.clear();
        dramas.addAll(data);
        notifyDataSetChanged();
    }

    public void addDramas(List<Album> data) {
        if (dramas == null) dramas = new ArrayList<>();
        dramas.addAll(data);
        // Adds the new items after the current ones but still redraws every item, not only the new
        // range.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @ContextScope
    public EpisodeViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup viewGroup, int viewType) {
        int resId = (viewType == 1)
                ? R.layout.fragment_drama_api_home_2_ks_drama_entry
                : R.layout.fragment_drama_api_home_2_drama_set_item;
        return new EpisodeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(resId, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope EpisodeViewHolder holder, int position) {
        // Skips binding for a position past the end of the list and leaves the holder's old
        // content.
        if (dramas.size() <= position) return;
        if (holder.getItemViewType() == 1) {
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openEpisode(holder, position));
        } else {
            Album album = dramas.get(position);
            // The last argument is 4dp converted to pixels for the current display.
            QfqImageUtil.load(holder.coverView, album.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4f));
            holder.titleView.setText(album.title);
            // The episode count becomes an integer followed by a fixed suffix, so 80 gives "80全集".
            holder.infoView.setText(String.format("%d全集", album.totalOfEpisodes));
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> DramaDetailActivity2.start(album.id));
        }
    }

    private void openEpisode(EpisodeViewHolder holder, int position) {
        // Drops the prefix and parses the rest as a long, so "ks_drama_123" launches with 123. The
        // suffix must be a whole number, or Long.valueOf throws NumberFormatException. The
        // position is the one captured when the item was bound.
        AdUnlockDialogActivity.launch(holder.itemView.getContext(), Long.valueOf(dramas.get(position).title.replace("ks_drama_", "")));
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        /**
         * Only type-0 items read these three views in onBindViewHolder. Type 1 binding uses only
         * itemView.
         */
        public EpisodeViewHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_drama_title);
            this.infoView = itemView.findViewById(R.id.tv_drama_info);
            this.coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
