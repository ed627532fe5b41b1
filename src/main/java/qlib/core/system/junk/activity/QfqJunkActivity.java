/*
 * Starts a junk scan as soon as the screen is created and collects the scanner's results into
 * items. The inner adapter shows those items, and its check boxes write straight back into each
 * JunkItem. The clean button is enabled only once onTotalSize reports a positive total. Pressing
 * it adds up the checked items into cleanedSize, then on ToolboxManager's executor turns their
 * packages into file paths and hands them to runListTask, with this activity as the
 * DeleteListener. onDeleteStart then drops the checked items, shows the size left and the size
 * cleaned, and enables the button again only if anything is left.
 */
package qlib.core.system.junk.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cache2.CacheEntity;
import app.scan.DeleteListener;
import app.scan.JunkItem;
import app.scan.ScanListener;
import app.splash2.BaseOrientationActivity;
import app.system.ToolboxManager;
import qlib.core.system.junk.database.PathDatabase;

/**
 * Junk scan screen: scans the known cache folders of the installed apps, lists them by app and
 * deletes the checked ones.
 */
public class QfqJunkActivity extends BaseOrientationActivity implements ScanListener, DeleteListener {
    /**
     * Shared by the adapter, clean and the delete callbacks; an item stays in this list until a
     * clean removes it while it is checked.
     */
    private final List<JunkItem> items = new ArrayList<>();
    private final JunkAdapter adapter = new JunkAdapter();
    private TextView totalTv;
    private TextView statusTv;
    private TextView cleanBtn;
    private long cleanedSize;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_junk);
        totalTv = findViewById(R.id.tv_total);
        statusTv = findViewById(R.id.tv_status);
        cleanBtn = findViewById(R.id.btn_clean);
        RecyclerView rv = findViewById(R.id.rv_junk);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Kept off until onTotalSize reports something to delete.
        cleanBtn.setEnabled(false);
        cleanBtn.setOnClickListener(v -> clean());
        statusTv.setText("正在扫描");
        ToolboxManager.getInstance().runJunkTask(this, this);
    }

    @Override
    public void onItemReady(JunkItem result) {
        // contains relies on JunkItem's equals, so a result reported a second time is not added
        // twice; the whole list is redrawn either way.
        if (!items.contains(result)) items.add(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPathMeasured(int progress, String path, long currentSize) {
        statusTv.setText("正在扫描 " + progress + "% " + path);
        // While paths are being measured, currentSize is shown as the total; onTotalSize later
        // overwrites it with the final figure.
        totalTv.setText(Formatter.formatFileSize(this, currentSize));
    }

    @Override
    public void onTotalSize(long total) {
        totalTv.setText(Formatter.formatFileSize(this, total));
        statusTv.setText(total > 0 ? "扫描完成" : "没有发现垃圾");
        // A total of 0 leaves the button disabled, so clean can't run after an empty scan.
        cleanBtn.setEnabled(total > 0);
    }

    private void clean() {
        cleanBtn.setEnabled(false);
        final List<String> packages = new ArrayList<>();
        // Reset on each clean so the figure shown after deletion covers only this run. For
        // example, checked items of 3 MB and 2 MB give 5 MB, while unchecked items are left out.
        cleanedSize = 0;
        for (JunkItem item : items) {
            if (item.isChecked()) {
                packages.add(item.getPackageName());
                cleanedSize += item.getSize();
            }
        }
        // The path database may not be read on the main thread.
        ToolboxManager.getInstance().getExecutorService().execute(() ->
                ToolboxManager.getInstance().runListTask(collectPaths(packages), this));
    }

    /** The same paths CacheScanner measured for these packages: the database rows and Android/data/PKG/cache. */
    private List<String> collectPaths(List<String> packages) {
        // For each package, its database rows come first, then one path under external storage
        // built from a new CacheEntity for that package. A package with no rows still gets that
        // one path.
        List<String> paths = new ArrayList<>();
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        for (String pkg : packages) {
            // One query per package; this runs on the executor thread that clean hands the work
            // to.
            for (CacheEntity entity : PathDatabase.getInstance(this).pathDao().queryByPackage(pkg)) {
                paths.add(entity.getFilePath());
            }
            paths.add(root + new CacheEntity(pkg).getFilePath());
        }
        return paths;
    }

    /** Called before the deletion starts (see DeleteListener). */
    @Override
    public void onDeleteFinish() {
        statusTv.setText("正在清理");
    }

    /** Called when the deletion is over (see DeleteListener). */
    @Override
    public void onDeleteStart() {
        // Iterator.remove is used because removing from items inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<JunkItem> it = items.iterator();
        long left = 0;
        while (it.hasNext()) {
            JunkItem item = it.next();
            // Checked items are treated as deleted and dropped; each unchecked item adds its size
            // to what is left.
            if (item.isChecked()) it.remove();
            else left += item.getSize();
        }
        adapter.notifyDataSetChanged();
        totalTv.setText(Formatter.formatFileSize(this, left));
        statusTv.setText("已清理 " + Formatter.formatFileSize(this, cleanedSize));
        // If nothing unchecked is left, the button stays disabled.
        cleanBtn.setEnabled(left > 0);
    }

    private class JunkAdapter extends RecyclerView.Adapter<JunkHolder> {
        @NonNull
        @Override
        public JunkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new JunkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_junk, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull JunkHolder holder, int position) {
            JunkItem item = items.get(position);
            holder.iconIv.setImageDrawable(item.getIcon());
            // Falls back to the package name when the item has no label.
            holder.nameTv.setText(item.getLabel() != null ? item.getLabel() : item.getPackageName());
            holder.sizeTv.setText(Formatter.formatFileSize(holder.itemView.getContext(), item.getSize()));
            // The listener is cleared before setChecked because a recycled holder still carries
            // the listener of the item it last showed. Without this, setChecked would fire that
            // listener and change the other item's checked state.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.isChecked());
            holder.checkBox.setOnCheckedChangeListener((b, checked) -> item.setChecked(checked));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class JunkHolder extends RecyclerView.ViewHolder {
        final ImageView iconIv;
        final TextView nameTv;
        final TextView sizeTv;
        final CheckBox checkBox;

        JunkHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.iv_icon);
            nameTv = itemView.findViewById(R.id.tv_name);
            sizeTv = itemView.findViewById(R.id.tv_size);
            checkBox = itemView.findViewById(R.id.cb_check);
        }
    }
}
