/*
 * Binds a list of label groups to rows, each showing the label text prefixed with "#" in a
 * rotating color above a nested two-column grid of that group's videos fed through
 * LabelVideoAdapter. setLabels replaces the whole list and redraws every row, and a null list
 * shows no rows.
 */
package app.dialer.callshow.ui.show;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import app.dialer.callshow.bean.SearchPage;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqStringUtil;

public class DialerLabelAdapter extends RecyclerView.Adapter<DialerLabelAdapter.DialerLabelViewHolder> {
    private List<SearchPage.LabelListBean> labelList;
    /**
     * Color resources cycled by row position: onBindViewHolder picks index position % 3, so rows
     * 0, 3 and 6 share the first color.
     */
    private int[] colors = {R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};

    @Override
    public int getItemCount() {
        return labelList == null ? 0 : labelList.size();
    }

    @NonNull
    @ContextScope
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer, parent, false);
        return new DialerLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope DialerLabelViewHolder holder, int position) {
        // For example, position 4 gives 4 % 3 = 1, which selects the second color.
        int colorItem = position % colors.length;
        SearchPage.LabelListBean labelItem = labelList.get(position);
        // A null entry binds nothing, so the recycled holder keeps whatever it showed before.
        if (labelItem != null) {
            if (QfqStringUtil.isStringEmpty(labelItem.getLabel())) {
                holder.labelView.setText("");
            } else {
                holder.labelView.setText("#" + labelItem.getLabel());
            }
            holder.labelView.setTextColor(holder.itemView.getContext().getColor(colors[colorItem]));
            // A fresh grid layout manager and adapter are created on every bind, so the nested
            // list always shows the current group's list.
            holder.contentView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            holder.contentView.setAdapter(new LabelVideoAdapter(labelItem.getList()));
        }
    }

    /**
     * Keeps the caller's list reference; changes made to that list later appear only after another
     * notify.
     */
    public void setLabels(List<SearchPage.LabelListBean> labels) {
        labelList = labels;
        notifyDataSetChanged();
    }

    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {
        private TextView labelView;
        private RecyclerView contentView;

        public DialerLabelViewHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_label);
            contentView = itemView.findViewById(R.id.rv_content);
        }
    }
}
