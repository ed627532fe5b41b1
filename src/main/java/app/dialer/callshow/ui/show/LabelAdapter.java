/*
 * Builds a vertical list of label sections. Each section shows a label title, an arrow and a
 * nested three-column grid of covers drawn by ShowCoverAdapter. Tapping the title or the arrow
 * opens LabelShowActivity with that label's id and name as extras. setLabels replaces the whole
 * list and redraws every section.
 */
package app.dialer.callshow.ui.show;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.callshow.bean.LabelResponse;
import callshow.dialer.module.ui.show.activity.LabelShowActivity;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ItemViewHolder> {

    private List<LabelResponse.ListBeanX> labels;

    /**
     * A weak reference, so this adapter does not keep the context alive. The same context later
     * starts LabelShowActivity.
     */
    private WeakReference<Context> contextRef;

    public LabelAdapter(Context mContext) {
        contextRef = new WeakReference<>(mContext);
    }

    /**
     * The title and the arrow behave the same way. Both open the page for the label bound to that
     * row.
     */
    private void onLabelTitleClick(LabelResponse.ListBeanX labels) {
        openLabelPage(labels.getLabelId(), labels.getLabel());
    }

    private void onLabelArrowClick(LabelResponse.ListBeanX labels) {
        openLabelPage(labels.getLabelId(), labels.getLabel());
    }

    private void openLabelPage(int labelId, String labelName) {
        Intent intent = new Intent(contextRef.get(), LabelShowActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        contextRef.get().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no sections are drawn before setLabels is called.
        return labels == null ? 0 : labels.size();
    }

    @ContextScope
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@ContextScope @NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5,
                parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setLabels(List<LabelResponse.ListBeanX> labelsBean) {
        this.labels = labelsBean;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@ContextScope @NonNull ItemViewHolder holder, int position) {
        // This local shadows the field, so the click lambdas below capture only this row's item.
        LabelResponse.ListBeanX labels = this.labels.get(position);

        holder.getTitleView().setText(labels.getLabel());

        // A fresh layout manager and adapter are set on each bind, so a recycled holder drops the
        // previous section's grid. With 3 columns, 7 covers fill rows of 3, 3 and 1.
        holder.getContentView().setLayoutManager(new GridLayoutManager(holder.getContentView().getContext(),3));

        ShowCoverAdapter labelItemAdapter = new ShowCoverAdapter(labels.getList());
        holder.getContentView().setAdapter(labelItemAdapter);

        QfqFunctionUtil.setClickEvent(holder.getTitleView(), () -> onLabelTitleClick(labels));

        QfqFunctionUtil.setClickEvent(holder.getArrowView(), () -> onLabelArrowClick(labels));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView arrowView;
        private RecyclerView contentView;

        public ItemViewHolder(@ContextScope @NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentView = itemView.findViewById(R.id.rv_content);
        }

        public ImageView getArrowView() {
            return arrowView;
        }

        public RecyclerView getContentView() {
            return contentView;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
