/*
 * Shows ShowBean cover images in a RecyclerView and opens ShowDetailActivity when a row is tapped.
 * Rows arrive through addItems, which appends and notifies only the inserted range, or through
 * replaceItems, which swaps the whole list. The label id, currentPn and showType come from the
 * constructor or from setLabelAndPn. They are copied into the launch Bundle, while the full item
 * list goes through WeakCache instead of the Intent.
 */
package app.dialer.callshow.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.velvivex.WeakCache;

import app.dialer.callshow.bean.ShowBean;
import callshow.app.dialer.ui.page.ShowDetailActivity;

import annotation.ContextScope;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {

    private List<ShowBean> items = new ArrayList<>();
    private  int labelId;
    private int currentPn;
    private int showType;

    private Context context;

    public VerifyItemAdapter(Context context, int labelId, int currentPn, int showType) {
        this.labelId = labelId;
        this.currentPn = currentPn;
        this.context = context;
        this.showType = showType;
    }
    private void openDetail(int positon){
        Bundle args = new Bundle();
        // The list is cached before startActivity so it is already stored when the detail screen
        // launches; only the tapped position and the int settings travel as extras.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST",items);
        args.putInt("BUNDLE_CURRENT_ITEM_POS",positon);
        args.putInt("BUNDLE_LABEL_ID",labelId);
        args.putInt("BUNDLE_CURRENT_PN",currentPn);
        args.putInt("DIALER_SHOW_TYPE",showType);
        Intent intent = new Intent(context, ShowDetailActivity.class);
        // The four ints are nested in one Bundle under "argument_bundle" rather than added as
        // separate Intent extras.
        intent.putExtra("argument_bundle", args);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ContextScope
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @ContextScope  ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        return new VerifyItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope VerifyItemViewHolder holder, int position) {
        ShowBean item = items.get(position);
        // A null item or an empty cover URL falls through to the else branch.
        if (item != null && !StringUtils.isEmpty(item.getCover())) {
            Glide.with(holder.cover.getContext())
                    .load(item.getCover())
                    .into(holder.cover);
        } else {
            // Cancelling any pending Glide load and nulling the drawable keeps a recycled holder
            // from showing the previous row's cover.
            Glide.with(holder.cover.getContext()).clear(holder.cover);
            holder.cover.setImageDrawable(null);
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(position);
        });
    }

    public void addItems(List<ShowBean> itemsAdd) {
        if (itemsAdd != null) {
            // Example: with 20 items and 10 added, start is 20 and rows 20 to 29 are reported as
            // inserted.
            int start = items.size();
            items.addAll(itemsAdd);
            notifyItemRangeInserted(start, itemsAdd.size());
        }
    }

    /**
     * Only detail screens opened after this call see the new values, because openDetail reads them
     * at tap time; no rebind is needed.
     */
    public void setLabelAndPn(int labelId, int currentPn) {
        this.labelId = labelId;
        this.currentPn = currentPn;
    }
    public void replaceItems(List<ShowBean> items) {
        // A null argument leaves the adapter empty, and notifyDataSetChanged redraws every row.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder  {

        private ImageView cover;

        public VerifyItemViewHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
