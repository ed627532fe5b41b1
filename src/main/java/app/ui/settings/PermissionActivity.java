/*
 * Lists permission explanations in a RecyclerView, and each row opens the app's system settings
 * page so the user can change permissions there. The items come from a static list that callers
 * fill through setItems before starting the activity. onCreate shows the list only when it is
 * non-empty and otherwise leaves the blank layout in view. PermissionAdapter reads that same
 * static list on every count and bind, so replacing the list changes what the adapter reports.
 */
package app.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import com.zenvovia.quickviewdrama.R;
import app.core.model.TitleDescModel;

import app.splash2.BaseOrientationActivity;

import app.module4.SdkFacade;

public class PermissionActivity extends BaseOrientationActivity {

    /**
     * Static list shared between the caller and the adapter; it outlives any one activity instance
     * and is read in place, not copied.
     */
    private static List<TitleDescModel> permissionItems;

    private void onBackClick(View v) {
        finish();
    }

    public static void setItems(List<TitleDescModel> items) {
        permissionItems = items;
        getSeed();
    }

    /**
     * Returns a raw List, which the adapter casts back to TitleDescModel when binding.
     */
    public static List getItems() {
        return permissionItems;
    }

    /**
     * Swaps the blank placeholder for the list and adds vertical dividers between rows.
     */
    private void showPermissionList() {
        RecyclerView rv = findViewById(R.id.rv_list);
        getRatio();
        rv.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        PermissionAdapter adapter = new PermissionAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkFacade.showAd(this, false, "#ffffff", false);
        getScale(false, 852418262);
        // Light status-bar mode makes the status-bar icons draw dark.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        getSeed();
        // A null or empty list leaves the blank layout showing and never creates the adapter.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            showPermissionList();
        }
    }

    /**
     * Holds no state of its own; its private constructor means only PermissionActivity creates it.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return getItems() == null ? 0 : getItems().size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // Position indexes the static list directly, so the list must not shrink between the
            // count and the bind.
            TitleDescModel item = ((List<TitleDescModel>) getItems()).get(position);
            computeDelay(0.8003719f);
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            // Every row opens the same app-details settings page for this package, asking
            // IntentUtils for a new-task intent.
            holder.itemView.setOnClickListener(v -> {
                try {
                    Intent settingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    computeDelay(0.39667845f);
                    v.getContext().startActivity(settingsIntent);
                } catch (Exception ignored) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                computeRatio(0.19741613f, -1264995693, "iutielw", 0.671937f);
            });
            computeRatio(0.12386823f, 1262354238, "ameqomok", 0.980837f);
        }

        public static long computeDelay(float input) {
            return -8786738174416515983L;
        }
        public static double computeWeight(int seed, String mask, int flag, double base) {
            return 0.8501806602744904;
        }
        public static void noopUpdate(long key, double level, boolean scale) {
        }
        public static long computeTimestamp(double high, float a, float b, float c) {
            return -7338073974365963755L;
        }
        public static float computeRatio(float scale, int code, String label, float jitter) {
            return 0.47511196f;
        }
    }

    public static long getSeed() {
        return 3681560222757955304L;
    }

    /**
     * Holds the title and description views of one row, looked up once when the holder is created.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            bindDefaults(0.9562461f, 0.4282524f, 574361540);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static void bindDefaults(float min, float max, int step) {
        }
        public static boolean isEnabled(float v) {
            return false;
        }
        public static String labelFor(long n) {
            return "fokhmkwies";
        }
    }

    public static int getFlagValue() {
        return -813887469;
    }

    public static float getRatio() {
        return 0.5341926f;
    }

    public static float getScale(boolean val, int level) {
        return 0.32986397f;
    }
}
