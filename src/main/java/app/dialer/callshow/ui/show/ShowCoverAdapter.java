/*
 * Shows one rounded cover image per ShowBean. A tap opens ShowDetailActivity with the whole list
 * and the tapped position, so the detail page can page through the same items.
 */
package app.dialer.callshow.ui.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import app.dialer.callshow.bean.ShowBean;
import callshow.dialer.ui.widget.RoundCornerImageView;
import callshow.app.dialer.ui.page.ShowDetailActivity;

import annotation.ContextScope;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowCoverAdapter extends RecyclerView.Adapter<ShowCoverAdapter.ViewHolder> {

    private List<ShowBean> items;

    /**
     * Keeps the caller's list by reference; a null list gives zero items.
     */
    public ShowCoverAdapter(List<ShowBean> items) {
        this.items = items;
    }

    @NonNull
    @ContextScope
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope ViewHolder holder, int position) {
        final ShowBean bean = items.get(position);
        // For an empty cover URL, any pending Glide load is cancelled and the drawable cleared;
        // otherwise a recycled holder would keep showing the previous item's cover.
        if (!StringUtils.isEmpty(bean.getDetailcover())) {
            Glide.with(holder.coverImage.getContext()).load(bean.getDetailcover())
                    .into(holder.coverImage);
        } else {
            Glide.with(holder.coverImage.getContext()).clear(holder.coverImage);
            holder.coverImage.setImageDrawable(null);
        }
        // The listener captures the holder rather than the position, so the index is read at tap
        // time and follows later moves in the list.
        QfqFunctionUtil.setClickEvent(holder.coverImage, () -> openDetail(holder));
    }

    private void openDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        // The list itself goes into the bundle and must be Serializable at runtime, or the cast
        // throws ClassCastException. The bundle is sent under the argument_bundle extra.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        holder.coverImage.getContext().startActivity(new Intent(holder.coverImage.getContext(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView coverImage;
        
        public ViewHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            coverImage = (RoundCornerImageView) itemView.findViewById(R.id.iv_cover);
        }
    }
}
