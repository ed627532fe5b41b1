/*
 * Plain RecyclerView adapter over a list of Track2 history rows. Each row inflates one layout, the
 * history item by default or one the caller chooses, into a DramaHistoryHolder that caches four
 * views. setItems copies the given list into an internal list and refreshes all rows, and
 * onBindViewHolder maps Track2 fields onto the views and sets a click that calls
 * EllatiaRepository.openBySource.
 */
package drama.client.feature.main.ui.history;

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

import app.model.Track2;

import app.ellatia.EllatiaRepository;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Null until the first setItems call, and getItemCount reports 0 until then.
     */
    private List<Track2> items;
    @LayoutRes
    private int layoutRes;


    public DramaHistoryAdapter() {
        layoutRes = R.layout.activity_drama_history_2_item;
    }

    /**
     * The layout must contain the four view IDs the holder looks up, or those fields stay null.
     */
    public DramaHistoryAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @NonNull
    @ContextScope
    @Override
    public DramaHistoryAdapter.DramaHistoryHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
        // Every view type uses the same layoutRes.
        return new DramaHistoryAdapter.DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope DramaHistoryAdapter.DramaHistoryHolder holder, int position) {
        if (items.size() <= position) {
            return;
        }
        Track2 track = items.get(position);
        // Field mapping: getGenre() is the cover URL, getRating() plus one fills the progress text
        // (2 shows 3), getArtist() is the title and getPosition() is the episode count.
        QfqImageUtil.load(holder.getCoverView(), track.getGenre());
        holder.getDescView().setText(String.format("观看到第%d集", track.getRating() + 1));
        holder.getTitleView().setText(track.getArtist());
        holder.getInfoView().setText(String.format("%d全集", track.getPosition()));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // getVolume() and getTitle() are passed to openBySource to pick the entry to open.
            EllatiaRepository.getInstance().openBySource(track.getVolume(), track.getTitle());
        });
    }

    /**
     * Copies the elements, so later changes to the caller's list do not show until setItems runs
     * again; a null or empty list clears the grid.
     */
    public void setItems(List<Track2> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        // Every row is redrawn because no per-item change is computed.
        notifyDataSetChanged();
    }

    /**
     * Looks up the views once per created holder, so binding reuses them without calling
     * findViewById again.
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


        public TextView getDescView() {
            return descView;
        }

        public TextView getInfoView() {
            return infoView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }

}
