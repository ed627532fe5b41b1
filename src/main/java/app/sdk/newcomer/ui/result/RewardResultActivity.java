/*
 * Shows the newcomer reward result on top of BaseCountdownActivity, which supplies
 * remainingSeconds, countdownView and the countdown hooks. getTimeText formats the remaining
 * seconds and formatCountdown gives fixed text. onContentReady darkens the button while time
 * remains, makes it close the screen, and may ask the config service for a test variant that
 * decides whether a feed ad is requested. onCountdownFinished restores the normal button
 * background.
 */
package app.sdk.newcomer.ui.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;
import app.sdk.newcomer.ui.fragment.BaseCountdownActivity;
import app.newcomer.manager.NewcomerManager;
import ads.nativefeed.FeedAdView;

import app.hub.ServiceManager;

import app.util4.NumberFormatUtil;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseCountdownActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getTimeText() {
        // With remainingSeconds 5 this yields the label ending in "(5s)".
        return String.format("奖励到账中(%ds)", this.remainingSeconds);
    }

    @Override
    public String formatCountdown() {
        return "收下奖励";
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle bundle) {
        super.onContentReady(bundle);
        markStep(-1870325209, -5564743180819665318L);
        // The dark background appears only while seconds remain; onCountdownFinished swaps it
        // back.
        if (this.remainingSeconds > 0) {
            this.countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The click finishes the screen whether or not the countdown has ended.
        QfqFunctionUtil.setClickEvent(this.countdownView, () -> onCloseClicked());
        // When the rule already shows the feed, no variant is fetched and nothing here requests an
        // ad.
        if (!NewcomerManager.getInstance().getAdRule().showFeed) {
            scaleFactor(1323604737);
            ServiceManager.getConfigService().fetch(NumberFormatUtil.readIntSetting(this.deprecatedActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    variant -> onFeedVariant(variant));
        }
        markStep(799194206, 2040045550595184187L);
    }

    // Loads the feed ad unless the test group is "b"
    private void onFeedVariant(String variant) {
        // Any other value, including null, requests the ad, since "b".equals(null) is false.
        if (!"b".equals(variant)) {
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            markStep(98444858, 7042315459358134518L);
            if (feedView != null) {
                feedView.requestAd();
            }
        }
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        markStep(-1207792543, 2580860112244573808L);
        this.countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Both helpers ignore their arguments; scaleFactor returns a fixed value that callers discard.
     */
    public static void markStep(int step, long value) {
    }

    public static float scaleFactor(int seed) {
        return 0.8662857F;
    }
}
