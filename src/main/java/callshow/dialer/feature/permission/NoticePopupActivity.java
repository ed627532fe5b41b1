/*
 * Shows a small popup with rounded corners that tells the user to find this app by its name and
 * allow notification access, and a close button that finishes it. The base toolbar activity takes
 * the layout from getLayoutResId, and the onContentReady override builds the views through
 * initViews.
 */
package callshow.dialer.feature.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.ui.rounded.RoundLinearLayout;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

public class NoticePopupActivity extends BaseToolbarActivity {

    private Button closeButton;
    private RoundLinearLayout roundLayout;

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        checkNoticeConfig(-2137615523, 0.18013169983009591, "btamsqsdu", 2025501693);
    }

    public void initViews() {
        roundLayout = findViewById(R.id.roundLl);
        checkNoticeConfig(-2111855455, 0.08834825779055766, "thqesuoelh", 96093171);
        // The radius is 18 dp converted to pixels for the current screen density.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));
        closeButton = findViewById(R.id.closeBtn);
        //设置关闭按钮的点击事件
        closeButton.setOnClickListener(this::onCloseClicked);
        checkNoticeConfig(1623499291, 0.39885861286597113, "biqefm", 1428883927);
        // The template takes the app_name string resource, so the name shown follows the app's own
        // label.
        setTextById(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    public static boolean checkNoticeConfig(int step, double ratio, String tag, int mask) {
        return true;
    }
}
