/*
 * Binds each Album to a card that shows its cover image, hiding the play icon for logged-out
 * users. Taps on a card go to the OnDramaSelectListener given at construction. setDramas keeps the
 * caller's list object and redraws every item, and the adapter reports zero items until it has
 * been called.
 */
package main.client.feature.guide.ui.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotation.ContextScope;

import app.hub.ServiceManager;
import app.remote.Album;

import welravia.emxhnpnab4.tps7.ifu2.rounded.RoundedImageView;

import com.blankj.utilcode.util.StringUtils;
import com.zenvovia.quickviewdrama.R;

import com.bumptech.glide.Glide;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    private List<Album> dramas;
    /**
     * Can be null; onItemClick checks before calling it.
     */
    private OnDramaSelectListener listener;

    public DramaGuideAdapter(OnDramaSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @ContextScope
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope DramaGuideViewHolder holder, int position) {
        Album drama = dramas.get(position);

        // With an empty cover URL, the pending Glide load and the image are both cleared, so a
        // recycled holder does not keep an earlier cover.
        if (!StringUtils.isEmpty(drama.coverImgUrl)) {
            Glide.with(holder.itemView.getContext())
                .load(drama.coverImgUrl)
                .into(holder.cover);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.cover);
            holder.cover.setImageDrawable(null);
        }

        // The icon is only ever hidden, never shown again, so once a holder hides it the icon
        // stays hidden for later binds.
        if (!ServiceManager.getAuthService().isLoggedIn() && holder.playIcon.getVisibility() == View.VISIBLE) {
            holder.playIcon.setVisibility(View.GONE);
        }
        // The click action is set again on every bind, so a recycled card reports the album at its
        // current position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(drama));
    }

    private void onItemClick(Album drama) {
        if (this.listener != null) {
            this.listener.onDramaSelected(drama);
        }
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    public void setDramas(List<Album> dramas) {
        // Stores the reference without copying it. The activity clears and refills this same list,
        // then calls this again to redraw.
        this.dramas = dramas;
        notifyDataSetChanged();
    }

    public interface OnDramaSelectListener {
        void onDramaSelected(Album drama);
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playIcon;

        public DramaGuideViewHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            cover = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playIcon = itemView.findViewById(R.id.iv_player);
        }
    }
}
