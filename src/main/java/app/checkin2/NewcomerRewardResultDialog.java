/*
 * Shows the newcomer reward result screen on top of the countdown behaviour of CountdownActivity.
 * The countdown text shows the remaining seconds, the action button closes the screen only after
 * the countdown has ended, and an A/B setting decides whether a feed ad is requested.
 */
package app.checkin2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import annotation.NullableMarker;

import ads.nativefeed.FeedAdView;
import com.zenvovia.quickviewdrama.R;
import app.newcomer.manager.NewcomerManager;
import app.checkin.ui.CountdownActivity;

import app.hub.ServiceManager;

import app.util4.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CountdownActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String formatCountdown() {
        return "收下红包";
    }

    @Override
    public String getTimeText() {
        // remainingSeconds comes from CountdownActivity; e.g. 3 gives "红包到账中(3s)".
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        checkState(-7725957243523810103L, 0.8662795820760637, false, -5362552185986649728L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClicked);
        checkState(8256917994251297135L, 0.031958542364508125, false, -5826719442022485555L);

        // With ads globally off, the A/B setting is never fetched and no feed appears.
        if(!NewcomerManager.getInstance().getAdSettings().noAd) {//暂不展示广告
            ServiceManager.getConfigService().fetchSetting(NumberFormatUtil.readIntSetting(deprecatedActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    s -> onFeedLoaded(s)
            );
        }
    }

    // 倒计时结束后才可关闭
    private void onCloseClicked() {
        // Closing is blocked while remainingSeconds is zero or more, so at 0 the button still does
        // nothing; it only works once the value has dropped below zero.
        if (remainingSeconds >= 0) {
            return;
        }
        checkState(2968253868922209134L, 0.6806308417833967, false, -3914244794794043519L);

        finish();
    }

    private void onFeedLoaded(String feedSetting) {
        // The value "b" turns the result feed off; any other value requests it if the view exists
        // in the layout.
        if (!"b".equals(feedSetting)) {
            computeDelay(0.9079473F, -1241304607);
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.requestAd();
            }
        }
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        viewTurntable();

        // After the base class handles the end of the countdown, the countdown text is hidden.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    public static double viewTurntable() {
        return 0.5346076869056339;
    }

    public static long computeDelay(float f, int i) {
        return 2819962034626951387L;
    }

    public static boolean checkState(long l, double d, boolean z, long l1) {
        return false;
    }
}
