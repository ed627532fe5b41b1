/*
 * Binds a list of ShowBean covers into cells whose inner-side gap alternates with position parity,
 * which fits the two-column grid that SearchResultAdapter gives it. Each view holder clones its
 * item's ConstraintLayout constraints once, when it is created. Each bind edits that copy and
 * applies it again. A tap packs the whole list and the tapped position into a Bundle and starts
 * ShowDetailActivity with it, so the detail screen gets this same set of items.
 */
package app.dialer.callshow.ui.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.io.Serializable;
import java.util.List;

import app.dialer.callshow.bean.ShowBean;
import callshow.dialer.ui.widget.RoundCornerImageView;
import callshow.app.dialer.ui.page.ShowDetailActivity;

import annotation.ContextScope;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelVideoAdapter extends RecyclerView.Adapter<LabelVideoAdapter.DialerLabelVideoViewHolder> {
    /**
     * Held by reference, not copied. It may be null, in which case getItemCount reports zero and
     * onBindViewHolder is never reached.
     */
    private List<ShowBean> items;

    public LabelVideoAdapter(List<ShowBean> display) {
        items = display;
    }

    /**
     * Because the list is cast to Serializable, its runtime type must implement Serializable or
     * the cast throws. getAdapterPosition is read at click time, so it reflects where the holder
     * sits now, not where it was bound.
     */
    private void openLabelDetail(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // The detail screen is told there is no next page because it receives only this list.
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        holder.itemView.getContext().startActivity((new Intent(holder.itemView.getContext(), ShowDetailActivity.class)).putExtra("argument_bundle", bundle));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ContextScope
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new DialerLabelVideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope DialerLabelVideoViewHolder holder, int position) {
        ShowBean bean = items.get(position);
        // Example: position 0 gets a 5dp end margin and a zero start margin, while position 1 gets
        // a 5dp start margin and a zero end margin.
        int endMargin = 0;
        int startMargin = 0;
        // even positions get the gap on the right, odd positions on the left
        if (position % 2 == 0) {
            endMargin = SizeUtils.dp2px(5.0F);
        } else {
            startMargin = SizeUtils.dp2px(5.0F);
        }

        // Sides 1 and 2 are ConstraintSet.LEFT and RIGHT. Both are set on every bind, so a
        // recycled holder does not keep the gap from its previous position.
        holder.constraintSet.setMargin(holder.showBg.getId(), 1, startMargin);
        holder.constraintSet.setMargin(holder.showBg.getId(), 2, endMargin);
        holder.constraintSet.applyTo(holder.parentLayout);
        Glide.with(holder.showBg.getContext()).load(bean.getDetailcover()).into(holder.showBg);
        // The lambda captures the holder rather than the position, so a click after items move
        // still opens the right one.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openLabelDetail(holder);
        });
    }

    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView showBg;
        private ConstraintLayout parentLayout;
        private ConstraintSet constraintSet;

        public DialerLabelVideoViewHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            showBg = itemView.findViewById(R.id.iv_show_bg);
            // The cloned set starts from the inflated layout's constraints and is reused for every
            // bind of this holder.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }
}
