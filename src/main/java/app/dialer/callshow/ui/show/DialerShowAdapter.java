/*
 * Shows one cover image per ShowBean in a RecyclerView and opens ShowDetailActivity when a cover
 * is tapped. setItems replaces the list and redraws every row, onBindViewHolder loads each cover
 * with Glide and attaches the click, and openDetail packs the tapped position and a mapped show
 * type into a bundle for the detail page. setPage only stores page values in fields.
 */
package app.dialer.callshow.ui.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.callshow.bean.ShowBean;
import callshow.dialer.ui.widget.RoundCornerImageView;
import callshow.app.dialer.ui.page.ShowDetailActivity;

import annotation.ContextScope;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.LocalDialerShowViewHolder> {

    private List<ShowBean> items;
    private int showType;
    private int pageNum = 1;

    /**
     * A weak reference, so the adapter does not hold the activity in memory after it is gone.
     */
    private WeakReference<Activity> activityRef;

    private int pageSize = 1;

    public DialerShowAdapter(Activity activity, int showType) {
        activityRef = new WeakReference<>(activity);
        this.showType = showType;
    }

    private void openDetail(LocalDialerShowViewHolder holder) {
        Bundle bundle = new Bundle();
        // Read at click time instead of using the bound position, so the value matches the row's
        // current place in the list.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // map this list's show type to the detail page's show type
        int type = showType == 1 ? 2 : (showType == 2 ? 5 : 1);
        // For example, showType 1 sends 2 to the detail page, showType 2 sends 5, and any other
        // value, such as 0 or 3, sends 1.
        bundle.putInt("DIALER_SHOW_TYPE",type);
        activityRef.get().startActivity(new Intent(activityRef.get(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is first
        // called.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@ContextScope @NonNull LocalDialerShowViewHolder holder, int position) {
        ShowBean item = items.get(position);

        // Glide.with(Activity) ties the image request to that activity's lifecycle.
        Glide.with(activityRef.get())
                .load(item.getDetailcover())
                .into(holder.coverView);

        // Rebinding sets the listener again on each recycled holder, and the lambda captures the
        // holder so the position is looked up only when the row is clicked.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(holder));
    }

    /**
     * The old list is dropped rather than merged, and notifyDataSetChanged redraws all rows.
     */
    public void setItems(List<ShowBean> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    public void setPage(int pn, int ps) {
        this.pageNum = pn;
        this.pageSize = ps;
    }

    @ContextScope
    @NonNull
    @Override
    public LocalDialerShowViewHolder onCreateViewHolder(@ContextScope @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new LocalDialerShowViewHolder(itemView);
    }

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverView;

        public LocalDialerShowViewHolder(@ContextScope @NonNull View itemView) {
            super(itemView);

            coverView = itemView.findViewById(R.id.iv_show_bg);
        }
    }
}
