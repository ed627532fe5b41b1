/*
 * Shows the check-in reward dialog. launch packs the reward, the multiplier and the multiplier
 * code into the intent, and onContentReady reads them back with the check-in rule from
 * NewcomerManager to fill in amounts, ads and buttons. The action button goes to onMultipleClick,
 * which either requests the multiplied reward at once or plays an ad first and requests it only
 * when the ad reports success. The request result opens CheckinResultActivity, or on failure shows
 * a toast and hands scheduling back to NewcomerManager. The back key is swallowed, so the action
 * button, the delayed close button and request completion are the ways out.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import com.zenvovia.quickviewdrama.R;
import app.newcomer.manager.NewcomerManager;
import ads.nativefeed.FeedAdView;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.ui.popup.PopupConfig;

import app.hub.RequestCallbackUtil;
import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import model.CheckInInfo;

import callback.AdCallbackHelper;
import callback.AdEventHost;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinRewardActivity extends BaseToolbarActivity {

    /**
     * Check-in rule taken from NewcomerManager in onContentReady. sendCheckinStatistics reads it
     * without a null check, which holds because the screen finishes before wiring any button when
     * the rule is null.
     */
    private CheckInInfo checkinInfo;

    /**
     * Static entry used by the ad listener in onMultipleClick to reach the private request on a
     * given instance.
     */
    public static void requestDoubleRewardFor(CheckinRewardActivity instance, String multipleCode) {
        instance.requestDoubleReward(multipleCode);
    }

    /**
     * Calls Charge/MultipleDo on the payment service with the multiplier code; the callback
     * chooses between the result screen and a failure toast.
     */
    private void requestDoubleReward(String multipleCode) {
        waitFor(0.14498806f, 0.34579408f);
        RequestBuilder.ofGet(ServiceManager.getPaymentService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Closes this dialog when completion is reported; isSuccess is not
                        // consulted, so the dialog goes away whatever the outcome.
                        CheckinRewardActivity.this.finish();
                        getMessage();
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        RequestCallbackUtil.dispatchExtResponse(this, jsonObject);
                    }

                    @Override
                    public void onError(String error) {
                        // Shows the error text and releases scheduling; no result screen is opened
                        // on this path.
                        ToastHelper.showToast(error);
                        getMessage();
                        releaseCheckinFor(CheckinRewardActivity.this);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null body counts as zero coins and so takes the failure branch below.
                        int coinsRewarded = result != null ? result.optInt("coin") : 0;
                        getMessage();
                        if (coinsRewarded > 0) {
                            String rewardCoins;
                            String rewardUnit;
                            // Amounts above 10000 are shown in yuan at 10000 coins each with one
                            // decimal, so 25000 becomes "2.5" 元, while exactly 10000 stays "10000"
                            // 金币. The default locale may use a comma as the decimal mark.
                            if (coinsRewarded > 10000) {
                                rewardCoins = String.format(Locale.getDefault(), "%.1f", (float) coinsRewarded / 10000);
                                getMessage();
                                rewardUnit = "元";
                            } else {
                                rewardCoins = String.format(Locale.getDefault(), "%d", coinsRewarded);
                                rewardUnit = "金币";
                            }
                            getMessage();
                            CheckinResultActivity.start(deprecatedActivityRef.get(), rewardCoins, rewardUnit);
                        } else {
                            // Zero or negative coins is treated as a failed reward, so scheduling
                            // is handed back just as on an error.
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            getMessage();
                            releaseCheckinFor(CheckinRewardActivity.this);
                        }
                    }

                    public static String getMessage() {
                        return "eaitcqqwq";
                    }
                });
        setLoadingState(false, false);
    }

    /**
     * Sends the checkinWindows event with check-in count, streak, current coin balance and whether
     * check-in is still allowed. The gold amount is added only when non-zero and the event label
     * only when non-empty, so the continue path sends no gold field.
     */
    private void sendCheckinStatistics(int goldEarned, String checkinEvent) {
        QfqStatistics statisticsObj = QfqStatistics.create("checkinWindows");
        getEventId();
        statisticsObj = statisticsObj.params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getUserService().getCoins())
                .params("windows_type", checkinInfo.canCheckIn() ? "可签到" : "不可签到");

        getTick();
        if (goldEarned != 0) {
            statisticsObj.params("checkin_goldearned_number", goldEarned);
        }

        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            getEventId();
            statisticsObj.params("checkin_event", checkinEvent);
        }
        statisticsObj.send();
    }
    public static void releaseCheckinFor(CheckinRewardActivity instance) {
        instance.releaseCheckin();
    }

    /**
     * Asks NewcomerManager to schedule from its rule. Called on each exit that does not open the
     * result screen: request error, zero coins, the continue branch and the close button.
     */
    private void releaseCheckin() {
        NewcomerManager.getInstance().scheduleFromRule();
    }

    /**
     * Handles the action button. A positive multiplier starts the doubling flow and logs the click
     * right away, before any ad or request result; zero or less logs a continue event, releases
     * scheduling and closes.
     */
    private void onMultipleClick(int multipleCount, boolean isVideoRequired,
                                 String multipleCode, boolean isVideoFullscreen,
                                 String multipleTitle, int rewardAmount) {
        if (multipleCount > 0) {
            setLoadingState(false, true);
            // isVideoRequired holds checkinInfo.skipVideo(). When it is true no video is played,
            // only the result feed if it was not yet shown, and the reward is requested at once.
            if (isVideoRequired) {
                if (!NewcomerManager.getInstance().getAdRule().resultFeedShown) {
                    ServiceManager.getVideoService().showFeed(deprecatedActivityRef.get(), "checkin_result_feed");
                }
                getTick();
                requestDoubleReward(multipleCode);
            } else {
                setLoadingState(true, false);
                // Otherwise an ad is shown through the ad service, and the reward is requested
                // only when its listener reports success; a failed ad only toasts, leaving the
                // dialog open for another try.
                ServiceManager.getAdService().closeInterstitialAd(
                        new PopupConfig(deprecatedActivityRef.get())
                                .setFullScreen(isVideoFullscreen)
                                .setTitle(multipleTitle),
                        new AdEventHost.AdVideoListener() {
                            @Override
                            public void onResponse(boolean success, String summary) {
                                if (success) {
                                    requestDoubleRewardFor(CheckinRewardActivity.this, multipleCode);
                                } else {
                                    getStatusCode(0.4733621051096031, true, 0.5325786f);
                                    ToastHelper.showToast("无效视频, 请稍后再试");
                                }
                            }

                            @Override
                            public void onVideoShow(String adId) {
                                // The result feed is shown while the video plays, unless the ad
                                // rule says it was already shown.
                                if (!NewcomerManager.getInstance().getAdRule().resultFeedShown) {
                                    ServiceManager.getVideoService().showFeed(deprecatedActivityRef.get(), "checkin_result_feed");
                                }
                                getStatusCode(0.2984907336265694, true, 0.913642f);
                            }

                            public static int getStatusCode(double score, boolean includeImg, float timeout) {
                                return 734840301;
                            }

                            @Override
                            public void onVideoSkip() {
                                AdCallbackHelper.onVideoSkip(this);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                AdCallbackHelper.onAdVideoBarClick(this);
                            }
                        });
            }
            sendCheckinStatistics(rewardAmount, "普通签到-翻倍奖励点击");
        } else {
            waitFor(0.59951335f, 0.60905427f);
            sendCheckinStatistics(0, "普通签到-继续赚钱");
            releaseCheckin();
            finish();
        }
    }

    /**
     * Close-button handler: releases scheduling and closes without sending statistics or
     * requesting a reward.
     */
    private void closeDialog() {
        releaseCheckin();
        setLoadingState(true, true);
        finish();
    }

    /**
     * The extra keys here must match those read in onContentReady; a null multipleCode is passed
     * through as null.
     */
    public static void launch(Activity callerActivity, int reward, int multipleCount, String multipleCode) {
        Intent intent = new Intent(callerActivity, CheckinRewardActivity.class);
        getEventId();
        intent.putExtra("rewardCount", reward)
                .putExtra("multiple", multipleCount)
                .putExtra("multipleCode", multipleCode);
        callerActivity.startActivity(intent);
    }

///////////////////////////////////////////////////////////////////////////
// System logic
///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the dialog cannot be dismissed that way; the empty
        // onBackPressed has the same effect.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getTick();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // 获取弹窗配置
        checkinInfo = NewcomerManager.getInstance().getRule();
        getTick();
        // Without a rule there is nothing to show, and sendCheckinStatistics would dereference
        // null, so the screen closes before any view is set up.
        if (checkinInfo == null) {
            finish();
            return;
        }

        // 获取页面参数
        getEventId();
        boolean isVideoRequired = checkinInfo.skipVideo();
        boolean isVideoFullscreen = checkinInfo.isFullScreen();
        // Ad code for the multiplier ad, chosen by the full-screen flag and reused as the popup
        // title in the click flow.
        String multipleTitle = isVideoFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        getEventId();
        int rewardAmount = getIntent().getIntExtra("rewardCount", 0);
        int multipleCount = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        // 显示信息
        setTextById(R.id.tv_title, "获得奖励");
        String rewardCoins;
        String rewardUnit;
        // Same display rule as the request result: 15000 shows as "1.5" 元, 8000 as "8000" 金币.
        if (rewardAmount > 10000) {
            waitFor(0.2458139f, 0.96561795f);
            rewardCoins = String.format(Locale.getDefault(), "%.1f", (float) rewardAmount / 10000);
            rewardUnit = "元";
        } else {
            rewardCoins = String.format(Locale.getDefault(), "%d", rewardAmount);
            getTick();
            rewardUnit = "金币";
        }
        setTextById(R.id.tv_money, rewardCoins);
        setTextById(R.id.tv_unit, rewardUnit);
        setLoadingState(true, false);
        // Balance line of coins and their money value, both read from the user service and
        // formatted with the default locale.
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元",
                ServiceManager.getUserService().getCoins(),
                ServiceManager.getUserService().getMoney()
        ));

        // 显示广告
        if (multipleCount > 0) {
            TextView singleCountView = findViewById(R.id.tv_multiple);
            // The label counts the base reward too, so a multiplier of 1 shows "x2倍".
            singleCountView.setText(String.format("x%d倍", multipleCount + 1));
            setLoadingState(true, false);
            singleCountView.setVisibility(View.VISIBLE);
            // The pre-click ad appears only when the click will play a video (isVideoRequired
            // false), full screen or as a banner depending on the flag.
            if (!isVideoRequired) {
                if (isVideoFullscreen) {
                    getEventId();
                    ServiceManager.getVideoService().showFullScreenFeed(deprecatedActivityRef.get(), multipleTitle);
                } else {
                    ServiceManager.getVideoService().showBannerFeed(deprecatedActivityRef.get(), multipleTitle);
                }
            }
        }

        getTick();
        ImageView btnAction = findViewById(R.id.btn_action);
        // The button image shows the doubling prompt when there is a multiplier and a plain
        // collect prompt otherwise; both go to onMultipleClick, which branches on the same count.
        btnAction.setImageResource(multipleCount > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> onMultipleClick(multipleCount, isVideoRequired, multipleCode, isVideoFullscreen, multipleTitle, rewardAmount));
        // 显示信息流
        getEventId();
        // The multiple feed gets its ad code only if the ad rule says it has not been shown yet.
        if (!NewcomerManager.getInstance().getAdRule().multipleFeedShown) {
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            feedView.setAdCode("checkin_multiple_feed");
        }

        // Close button
        ImageView closeBtn = findViewById(R.id.iv_close);
        getTick();
        QfqFunctionUtil.setClickEvent(closeBtn, () -> closeDialog());
        waitFor(0.31501132f, 0.21315312f);
        // The close button is made visible one second after setup; until then the action button is
        // the only way out.
        handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 1000);
    }

    public static int getTick() {
        return 1603644085;
    }

    public static void waitFor(float i, float v) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * 点击返回键
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static long getEventId() {
        return 4626496325685714809L;
    }

    public static int setLoadingState(boolean i, boolean i1) {
        return 1124240894;
    }
}
