/*
 * Shows the controller's estimated savings as soon as the screen is created. A press on the button
 * then runs the controller on ToolboxManager's executor, with this activity as the listener whose
 * callbacks update the status and memory texts. On Android 8 and later, boost first checks for
 * usage-stats access; without it, boost opens the access request and returns, and onActivityResult
 * calls boost again once access is there. The button stays disabled from the start of a run until
 * onFinished, and onDestroy stops the controller.
 */
package qlib.core.system.boost.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

import app.cleaner.CleanerController;
import app.cleaner.ProcessCleaner;
import app.splash2.BaseOrientationActivity;
import app.system.ToolboxManager;

/**
 * RAM scan screen: shows the estimated memory to free, then finds the recently used background
 * apps and kills their background processes.
 */
public class QfqScanRamActivity extends BaseOrientationActivity implements ProcessCleaner.Listener {
    /**
     * Request code that onActivityResult checks, so that only the return from the usage-access
     * screen leads to a retry of boost.
     */
    private static final int REQUEST_USAGE_ACCESS = 101;
    private final CleanerController controller = new CleanerController();
    private TextView memoryTv;
    private TextView statusTv;
    private TextView boostBtn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_scan_ram);
        memoryTv = findViewById(R.id.tv_memory);
        statusTv = findViewById(R.id.tv_status);
        boostBtn = findViewById(R.id.btn_boost);
        // estimate has to run before getEstimatedSavings is read on the next line.
        controller.estimate(this);
        memoryTv.setText(Formatter.formatFileSize(this, controller.getEstimatedSavings()));
        boostBtn.setOnClickListener(v -> boost());
    }

    private void boost() {
        ToolboxManager manager = ToolboxManager.getInstance();
        // From Android 8 the recently used apps come from the usage statistics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !manager.hasUsageStatsPermission(this)) {
            manager.requestUsageAccess(this, REQUEST_USAGE_ACCESS);
            return;
        }
        // The button is disabled before start so a second press can't start another run while one
        // is going; onFinished enables it again.
        boostBtn.setEnabled(false);
        controller.start(this, manager.getExecutorService(), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user comes back without granting access, nothing happens and the button stays
        // enabled for another try.
        if (requestCode == REQUEST_USAGE_ACCESS && ToolboxManager.getInstance().hasUsageStatsPermission(this)) {
            boost();
        }
    }

    @Override
    public void onStarted() {
        statusTv.setText("正在扫描后台应用");
    }

    @Override
    public void onScanned() {
        statusTv.setText("正在释放内存");
    }

    @Override
    public void onProgress(String packageName, long bytes, long allBytes) {
        statusTv.setText(packageName);
        // Shows allBytes rather than this package's bytes.
        memoryTv.setText(Formatter.formatFileSize(this, allBytes));
    }

    @Override
    public void onFinished() {
        statusTv.setText("加速完成");
        boostBtn.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Stops the controller that boost started, which holds this activity as its listener.
        controller.stop();
        super.onDestroy();
    }
}
