/*
 * Displays calling styles as image tiles and keeps one of them selected, marking it with a 2dp
 * stroke background and the others with a 1dp stroke. Selection is stored both in each
 * CallingStyle's select flag and in selectedPosition. Clicking a different tile flips both tiles'
 * flags, repaints the clicked tile at once and asks RecyclerView to rebind the old tile with the
 * "更新背景" payload. The payload overload answers that by redrawing only the background, while
 * clicking the already selected tile just shows a toast.
 */
package callshow.app.module.ui.page.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import dialer.app.callshow.model.bean.CallingStyle;
import callshow.dialer.ui.widget.RoundCornerImageView;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    private List<CallingStyle> styles;
    /**
     * Held weakly so the adapter does not keep the context alive; the full and partial binds skip
     * background changes once it has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Index of the selected style; the constructor takes it as given, and a click on another tile
     * reads styles.get(selectedPosition), so it must lie within the list.
     */
    private int selectedPosition;

    public class StyleViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private RoundCornerImageView styleImage;

        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);

        }
    }

    public StyleAdapter(List<CallingStyle> styles, Context context, int selectedPosition) {
        this.styles = styles;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
    }

    private void onStyleClick(int position, CallingStyle item, StyleViewHolder holder, View v) {
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            return;
        }

        // Flips instead of setting true, relying on an unselected tile's flag being false; the old
        // tile's flag is flipped the other way below.
        item.setSelect(!item.isSelect());
        // The clicked tile is repainted directly here rather than through a notify, so only the
        // previously selected tile needs a rebind.
        holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));

        if (selectedPosition != position) {
            CallingStyle lastStyle = styles.get(selectedPosition);
            lastStyle.setSelect(!lastStyle.isSelect());
            notifyItemChanged(selectedPosition, "更新背景");

        }

        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        if (styles == null) {
            return;
        }

        // 获取当前项
        CallingStyle item = styles.get(position);

        // 设置样式图片
        if(item.getResourceId() != 0 && contextRef != null && contextRef.get() != null){
            // 加载
            holder.styleImage.setImageResource(item.getResourceId());
        }else{
            // A resource id of 0, or a context that has been collected, falls back to this
            // built-in style image.
            holder.styleImage.setImageResource(R.drawable.pub_call_show_style_01);
        }

        if (contextRef != null && contextRef.get() != null) {
            // 样式选中
            if (item.isSelect()) {
                holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
            } else {
                holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
            }
        }

        // 点击事件
        holder.itemView.setOnClickListener((v) -> {
            // Position and item are captured at bind time, so the click handler acts on the index
            // from the tile's last full bind.
            onStyleClick(position, item, holder, v);
        });

    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);
        return new StyleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads delegate to the full bind; a "更新背景" payload only redraws the stroke from
        // the item's current flag and leaves the image and click handler as they were.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CallingStyle item = styles.get(position);

            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")) {

                    if (contextRef != null && contextRef.get() != null) {
                        // 样式选中
                        if (item.isSelect()) {
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        } else {
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }
                }

            }
        }
    }
}
