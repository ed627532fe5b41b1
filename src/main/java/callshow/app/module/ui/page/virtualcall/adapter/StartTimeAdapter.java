/*
 * Shows a single-choice list of timer settings, each row a checkbox with a formatted seconds
 * label, and reports the chosen row's seconds to OnStartTimeSelectListener. The checked state
 * lives in each TimerSetting's check flag, while selectedPosition remembers which row holds it. A
 * click on another row updates both rows' flags and refreshes the old row through the "更新按钮"
 * payload, which the payload overload of onBindViewHolder turns into a checkbox-only rebind.
 */
package callshow.app.module.ui.page.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import dialer.app.callshow.model.bean.TimerSetting;

/**
 * 来电秒数适配器
 */
public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {
    private List<TimerSetting> items;
    /**
     * Held weakly so the adapter does not keep the context alive; binding skips the label once it
     * has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Index into items of the currently checked row; it must be a valid index, because a click on
     * another row reads items.get(selectedPosition).
     */
    private int selectedPosition = 0;
    private OnStartTimeSelectListener listener;

    public class StartTimeItemHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private CheckBox checkBox;


        public StartTimeItemHolder(@NonNull View itemView) {
            super(itemView);

            contentView = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);
        }
    }


    public StartTimeAdapter(List<TimerSetting> items, Context context, int position, OnStartTimeSelectListener listener) {
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = position;
        this.listener = listener;
    }

    private void onItemClick(int position, StartTimeItemHolder holder, TimerSetting item, View v) {
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            // The CheckBox has already toggled itself before its click listener runs, so this
            // flips it back to keep the one selected row checked.
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            return;
        }

        item.setCheck(holder.checkBox.isChecked());

        if (selectedPosition != position) {
            TimerSetting lastTimer = items.get(selectedPosition);
            // Flips rather than clears the old row's flag, relying on it being true while that row
            // was the selection.
            lastTimer.setCheck(!lastTimer.isCheck());
            notifyItemChanged(selectedPosition, "更新按钮");

        }

        selectedPosition = position;
        if (listener != null) {
            listener.onSecondsSelected(position, item.getSeconds());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @NonNull
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StartTimeItemHolder holder, int position) {
        if (items == null) {
            return;
        }

        // 获取当前项
        TimerSetting item = items.get(position);

        // 延时显示
        if(contextRef != null && contextRef.get() != null){
            holder.contentView.setText(String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds), item.getSeconds()));
        }

        holder.checkBox.setChecked(item.isCheck());

        // The lambda captures the position and item from this bind, so a click uses the index the
        // row had at its last full bind.
        holder.checkBox.setOnClickListener((v) -> {
            onItemClick(position, holder, item, v);
        });

    }

    @Override
    public void onBindViewHolder(@NonNull StartTimeItemHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls through to the two-argument overload for a full bind; a
        // "更新按钮" payload only resyncs the checkbox from the item's flag.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            TimerSetting item = items.get(position);

            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")) {
                    holder.checkBox.setChecked(item.isCheck());
                }
            }
        }
    }

    public interface OnStartTimeSelectListener {
        void onSecondsSelected(int position, int seconds);
    }
}
