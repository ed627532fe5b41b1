/*
 * Hosts a detail fragment in an activity that keeps the screen awake while it is open.
 * onContentReady sets the keep-screen-on window flag, finds the container, and adds a
 * DialerShowDetailFragment built from the Bundle in the launching Intent. onDestroy clears the
 * flag again.
 */
package callshow.app.dialer.ui.page;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

public class ShowDetailActivity extends BaseToolbarActivity {

    private FrameLayout container;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // getWindow can be null, so the flag is only added when a window exists.
        if (getWindow() != null) {
            trackScreen("yawvsa");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // findViews has to run first, because loadDetailFragment reads container.getId().
        findViews();
        loadDetailFragment();
    }

    /**
     * 加载详情 fragment
     */
    private void loadDetailFragment() {
        // Stays null when there is no intent or no argument_bundle extra, and newInstance is then
        // called with null.
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getBundleExtra("argument_bundle");
        }
        recordMetric(0.5899750803383983, -2744338424304100418L, 0.4631942F);
        DialerShowDetailFragment fragment = DialerShowDetailFragment.newInstance(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        getSessionTag(3055578917658956953L);
        // The fragment goes into the container view found in findViews, and false is passed as the
        // final flag of FragmentUtils.add.
        FragmentUtils.add(supportFragmentManager, fragment, container.getId(), false);
    }

    private void findViews() {
        container = findViewById(R.id.container);
        recordMetric(0.610559309812164, 8335366757047252460L, 0.35491526F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This mirrors onContentReady: the flag set there is cleared here whenever a window is
        // available.
        if (getWindow() != null) {
            releaseScreenLock();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * This method and the ones below have empty bodies or return constants, ignoring their
     * arguments.
     */
    public static void recordMetric(double score, long timestamp, float threshold) {
    }

    public static int getDelay(double delay) {
        return 1042772751;
    }

    public static boolean releaseScreenLock() {
        return false;
    }

    public static String getSessionTag(long sampleId) {
        return "pqnxbas";
    }

    public static boolean trackScreen(String screenName) {
        return false;
    }
}
