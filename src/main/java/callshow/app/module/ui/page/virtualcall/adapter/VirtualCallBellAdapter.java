/*
 * Lists ringtones with a tick icon for the selected one and an audition button per row, and hands
 * both kinds of click to an OnBellSelectListener set from outside. The adapter itself never
 * changes a RingtoneItem's select flag. A row click on an unselected item only shows its tick and
 * reports the item and its position. Clearing a tick is done by notifying a row with the "取消选中"
 * payload, which the partial bind answers by hiding the icon without rebinding the rest of the
 * row.
 */
package callshow.app.module.ui.page.virtualcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import dialer.app.callshow.model.bean.RingtoneItem;

import vch.qqf.common.utils.QfqFunctionUtil;

//铃声
public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {

    private OnBellSelectListener listener;
    /**
     * Replaced only through setItems; while it is null, getItemCount returns 0, so no row is ever
     * bound against it.
     */
    private List<RingtoneItem> items;

    public interface OnBellSelectListener {
        void onAuditionClick(RingtoneItem bell);

        void onItemSelected(RingtoneItem selectedBell, int position);
    }

    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView; // 铃声名称
        private ImageView selectView; // 是否选择
        private TextView auditionView; // 试听

        public VirtualCallBellViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_bell_name);
            selectView = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
        }
    }

    private void onAuditionClick(RingtoneItem item) {
        if (listener != null) {
            listener.onAuditionClick(item);
        }
    }

    private void onItemClick(RingtoneItem item, VirtualCallBellViewHolder holder,int position) {
        // Clicks on a row whose item is already marked selected are ignored, so the listener hears
        // only of a change of choice.
        if (item.isSelect()) {
            return;
        }

        // Shows the tick on this holder straight away; the item's select flag is not set here.
        holder.selectView.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onItemSelected(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualCallBellViewHolder holder, int position) {
        RingtoneItem item = items.get(position);
        if (item.isSelect()) {
            holder.selectView.setVisibility(View.VISIBLE);
        } else {
            holder.selectView.setVisibility(View.INVISIBLE);
        }

        // Empty or null names show blank text; names containing "pub_call_show_" have every
        // occurrence of it removed, so "pub_call_show_rain" displays as "rain".
        if (StringUtils.isEmpty(item.getName())) {
            holder.nameView.setText("");
        } else if (item.getName().contains("pub_call_show_")) {
            String newName = item.getName().replace("pub_call_show_", "");
            holder.nameView.setText(newName);
        } else {
            holder.nameView.setText(item.getName());
        }
        // 点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The item, holder and position are those of this bind, so the listener receives the
            // index the row had at its last full bind.
            onItemClick(item, holder,position);
        });
        QfqFunctionUtil.setClickEvent(holder.auditionView, () -> {
            onAuditionClick(item);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualCallBellViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads go to the full bind; only a "取消选中" payload is acted on, hiding the tick
        // while the name and click handlers stay as last bound.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals("取消选中")) {
                    // 仅更新取消选中的状态
                    holder.selectView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void setItems(List<RingtoneItem> items) {
        // A null list is ignored and the previous items are kept; otherwise the list is adopted as
        // given and every row is rebound.
        if (items == null) {
            return;
        }

        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnBellSelectListener(OnBellSelectListener listener) {
        this.listener = listener;
    }
}
