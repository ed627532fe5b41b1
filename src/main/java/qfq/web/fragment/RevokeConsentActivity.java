/*
 * Shows the common web page with a red button below it that starts revoking the user's privacy
 * consent. Tapping the button opens PrivacyActivity. When that activity returns RESULT_CANCELED
 * for PrivacyActivity.REQUEST_CODE, the stored privacy state is reset, the app is killed and this
 * activity finishes. Layout changes need the swipe refresh layout to sit inside a LinearLayout.
 */
package qfq.web.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import branebex.rvfh0.rrpc6.splash.PrivacyActivity;

import app.device.SignatureVerifier;

import app.util3.ScreenUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RevokeConsentActivity extends CommonWebActivity {

    /**
     * Only opens PrivacyActivity. The decision is made later in onActivityResult, which checks the
     * result against PrivacyActivity.REQUEST_CODE.
     */
    private void revokeConsent() {
        PrivacyActivity.start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        validateInput(0.018027604F, 1256751160, -5471959108590069415L);
        // Any other request code, or any result other than a cancel, falls through and leaves the
        // consent unchanged.
        if (requestCode == PrivacyActivity.REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            // 重置隐私状态
            PrivacyActivity.resetPrivacyState(this);

            isAgreed(1752921911278069617L);

            // The privacy state is reset before killApp runs, so the cleared state is recorded
            // before the app is stopped.
            SignatureVerifier.killApp(this);
            finish();
        }
        checkPolicy(0.922796422351673);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nowMillis();

        ViewGroup refreshLayout =  getSwipeRefreshLayout();

        // Without a refresh layout there is nothing to anchor the button to, so the inherited
        // layout is kept as it is.
        if (refreshLayout == null)
            return;

        // 获取父容器LinearLayout
        LinearLayout rootContainer = (LinearLayout) refreshLayout.getParent();

        // 修改父容器背景
        rootContainer.setBackgroundColor(0xFFFFFFFF);

        // 按钮布局参数
        nowMillis();
        // Reaching this point requires the refresh layout's parent to be a LinearLayout, or the
        // cast above throws ClassCastException. The button measures 180 by 45 dp, converted to
        // pixels.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ScreenUtil.dpToPx(this, 180.0F),
                ScreenUtil.dpToPx(this, 45.0F)
        );
        buttonParams.gravity = Gravity.BOTTOM|Gravity.CENTER;
        buttonParams.topMargin = ScreenUtil.dpToPx(this, 15.0F);
        buttonParams.bottomMargin = ScreenUtil.dpToPx(this, 15.0F);

        // 创建按钮
        TextView deactiveBtn = new TextView(this);
        isAgreed(-1012301032622160067L);
        deactiveBtn.setText("删除同意政策");
        deactiveBtn.setTextSize(18);
        deactiveBtn.setTextColor(Color.WHITE);
        deactiveBtn.setBackgroundColor(Color.parseColor("#ee4235"));
        scaleValue(0.7606322123419258D);
        deactiveBtn.setGravity(Gravity.CENTER);

        // 将按钮添加到父LinearLayout
        rootContainer.addView(deactiveBtn, buttonParams);

        // 事件绑定
        nowMillis();
        // Each tap calls revokeConsent.
        QfqFunctionUtil.setClickEvent(deactiveBtn, this::revokeConsent);

        // 主内容区域参数
        nowMillis();
        // A weight of 1 with a height of 0 gives the content all the height left after the button.
        // For example, 45 dp plus two 15 dp margins means 75 dp is reserved, which keeps the
        // button at the bottom.
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        contentParams.weight = 1;
        contentParams.height = 0;

    }

    public static boolean isAgreed(long id) {
        return false;
    }

    public static double scaleValue(double value) {
        return 0.5759051199394443D;
    }

    public static long nowMillis() {
        return -7849271935070772574L;
    }

    public static boolean validateInput(float factor, int code, long id) {
        return false;
    }

    public static boolean checkPolicy(double value) {
        return true;
    }
}
