/*
 * Shows the newcomer reward dialog: it reads the reward config, shows the amount, and leads the
 * user through claiming it. Control runs from onContentReady, through an optional countdown or the
 * claim button, to scheduleRewardVideo. That method cancels all pending handler work and throttles
 * onRewardReady, which either claims at once or opens RewardVideoActivity and, two seconds later,
 * loads a video ad whose result feeds requestReward. requestReward posts the claim to the server,
 * opens a result screen on success and finishes the dialog. The feedShown flag, set by feed ad
 * callbacks, is shared with the countdown runnable and ends it early.
 */
package app.checkin2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import ads.nativefeed.FeedAdView;
import ad.view.NativeFeedAdView;
import app.core.common.ui.base.BaseDialogActivity;
import com.zenvovia.quickviewdrama.R;
import app.newcomer.manager.NewcomerManager;
import app.sdk.newcomer.ui.result.RewardResultActivity;

import callback.AdListeners;

import config.NewcomerRewardConfig;

import app.hub.AdService;
import app.hub.RequestService;
import app.hub.ServiceManager;

import listener.CloseInteractionListener;

import app.ui.popup.PopupConfig;

import app.util4.RequestBuilder;
import app.util4.NumberFormatUtil;
import util.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardDialog extends BaseDialogActivity {

    private NewcomerRewardConfig rewardConfig;
    private LinearLayout countdownLayout;
    private ImageView closeButton;
    private boolean firstTime;
    private int countdownSeconds;
    private boolean feedShown;

    @Override
    public int getLayoutResId() {
        // Picks the v1 layout when the manager reports the new style; the same check in
        // requestReward chooses the matching result screen.
        return NewcomerManager.getInstance().useNewStyle() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1:R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Left empty so the back button cannot dismiss the dialog; leaving goes through the claim flow
     * or the close button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key before the base class sees it, for the same reason.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        rewardConfig = NewcomerManager.getInstance().getRewardConfig();
        setLoading(true);
        // Without a reward config there is nothing to show, so the user is told data is still
        // initialising and the dialog closes.
        if (rewardConfig == null) {
            ToastUtil.showToast("数据初始化中");
            finish();
            return;
        }
        applyScale(0.53686666F, 0.9051024557856013, false);

        int money = rewardConfig.coin;
        // The flag defaults to true and is cleared on the first display, so only the very first
        // showing reports first_time as true in the statistics sent by trackNewcomerStat.
        firstTime = MMKV.defaultMMKV()
                .decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstTime) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        trackNewcomerStat(money, "新人礼弹窗展示");

        String moneyTxt;
        String unit;
        float newMoney;

        // Amounts above 10000 coins are shown in yuan at 10000 coins per yuan with one decimal,
        // e.g. 25000 becomes "2.5" 元, while exactly 10000 stays "10000" 金币. The default locale may
        // print the decimal with a comma.
        if (money > 10000) {
            newMoney = money / 10000f;
            setLoading(true);
            moneyTxt = String.format(Locale.getDefault(), "%.1f", newMoney);
            unit = "元";
        } else {
            newMoney = money;
            moneyTxt = String.format(Locale.getDefault(), "%d", money);
            buildTag(false, "mnffrrc", 0.14452648F, -8957745202492084050L);
            unit = "金币";
        }
        setTextById(R.id.tv_money, moneyTxt);
        setTextById(R.id.tv_unit, unit);
        recordMetric(0.004183640276597567, -550377252);

        countdownLayout = findViewById(R.id.ll_countdown);
        // Effectively final copies so the lambdas below can capture the shown amount and unit.
        float finalNewMoney = newMoney;
        String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClick(money, finalNewMoney, finalUnit));
        buildTag(true, "cauh", 0.62761056F, 2590322364882277275L);

        // The video icon on the claim button is hidden when the config skips the video step.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardConfig.skipVideo() ? View.GONE : View.VISIBLE);

        if (rewardConfig.showCountdown) {
            countdownSeconds = rewardConfig.getCountdownSeconds();
            recordMetric(0.1037697375403992, -1162677555);

            // The runnable reposts itself every second. Starting from 3 it shows 3, 2, 1, then on
            // the fourth run shows 0 and starts the claim by itself. Once a feed ad callback sets
            // feedShown, the next run leaves the loop early and claims at the current count. A
            // start value of zero or less claims at once and shows 0.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !feedShown) {
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        scheduleRewardVideo(finalNewMoney, finalUnit);
                    }
                }
            });
        } else {
            setTextById(R.id.tv_countdown, "领取奖励");
        }

        reportPageView();

        // 需要展示关闭按钮
        if (rewardConfig.showClose) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
            applyScale(0.91242933F, 0.02889092474473176, false);

            // The close button is revealed after two seconds; scheduleRewardVideo and onCloseClick
            // clear the handler, which drops this reveal if it has not yet run.
            handler.postDelayed(this::showCloseButton, 2000);
        }

        // The feed config decides which kind of feed ad is shown inside the dialog; see
        // onFeedDataLoaded.
        ServiceManager.getConfigService().fetchFeedConfig(this::onFeedDataLoaded);
        buildTag(true, "fhngohpwpr", 0.3266648F, -6118901233768065711L);
    }

    //领取奖励
    private void onRewardClick(int money, float newMoney, String unit) {

        // The event label differs when the countdown is enabled and has already run down to zero,
        // which tells a click made after the countdown apart from an ordinary button click.
        trackNewcomerStat(money, rewardConfig.showCountdown && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");

        setLoading(true);


        scheduleRewardVideo(newMoney, unit);
    }


    //数据上报
    private void trackNewcomerStat(int money, String event) {

        QfqStatistics statistics = QfqStatistics.create("npWindows");
        recordMetric(0.7661561945715484, 378005089);
        statistics.params("gold_number", money)
                .params("first_time", firstTime)
                .params("np_event", event)
                .send();
        buildTag(true, "coe", 0.5689661F, 7642364503186698433L);
    }

    // 节流后准备领取奖励
    private void scheduleRewardVideo(float newMoney, String unit) {
        // Clears every pending handler task, which stops the countdown runnable and the delayed
        // close-button reveal, so the countdown cannot start a second claim.
        handler.removeCallbacksAndMessages(null);
        applyScale(0.65644795F, 0.14975075456752795, false);

        // Calls are throttled under one fixed key with an 800 ms window, so a manual click and the
        // countdown's automatic claim that arrive together are rate-limited by QfqFunctionUtil.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> onRewardReady(newMoney, unit), 800L);

    }


    private void onRewardReady(float newMoney, String unit) {

        // The claim button is disabled and the close button hidden so the user cannot act again
        // while the claim is under way.
        countdownLayout.setClickable(false);
        recordMetric(0.3282917733545301, -808278200);

        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }

        // With the video skipped, the reward is claimed straight away; passing true takes the
        // server branch of requestReward.
        if (rewardConfig.skipVideo()) {
            applyScale(0.90250665F, 0.9254667511641685, false);
            requestReward(true, newMoney, unit);
        } else {

            // Otherwise the video ad is loaded after two seconds while RewardVideoActivity is
            // shown. Its data extra is the amount with one decimal and the unit, e.g. "+2.5元" or
            // "+500.0金币".
            handler.postDelayed(() -> loadRewardVideo(newMoney, unit), 2000);
            reportPageView();
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", newMoney, unit));
            startActivity(intent);
        }

        setLoading(true);
    }

    //请求后台领取奖励
    private void requestReward(boolean isVideo, float newMoney, String unit) {

        // A checkin feed ad is fetched on both branches, before the outcome of the claim is known.
        ServiceManager.getConfigService().fetchFeedConfig(this::showCheckinFeed);

        reportPageView();
        // isVideo is true only when the config skips the video or loadRewardVideo reports it
        // finished; otherwise the reward is treated as abandoned.
        if (isVideo) {
            // Posts the claim to Home/DoFirst on the host's base URL and parses the answer as a
            // JSONObject.
            RequestBuilder.create(ServiceManager.getHostConfig().getBaseUrl(), "Home/DoFirst")
                    .execute(new RequestService.RequestCallback<JSONObject>() {

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject result) {

                            Intent intent;
                            // The result screen follows the same style switch as the dialog layout
                            // and receives the amount with one decimal plus its unit.
                            if (NewcomerManager.getInstance().useNewStyle()) {
                                intent = new Intent(activityRef.get(), RewardResultActivity.class);
                            } else {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                            }
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", newMoney))
                                    .putExtra("unit", unit);
                            startActivity(intent);

                            reportPageView();

                            // The completion event reports the coin count returned by the server,
                            // not the configured amount.
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", result.optInt("coin"))
                                    .params("first_time", firstTime)
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String msg) {
                            // A failed claim is reported to the manager as abandoned.
                            showRewardOrExit(false);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Runs after either outcome, so the dialog closes once the request
                            // completes.
                            finish();

                        }
                    });
        } else {
            reportPageView();
            showRewardOrExit(false);
            finish();
        }
    }

    private void showCheckinFeed(JSONObject response) {
        // A null response or a missing isNativefeed flag falls back to the regular feed placement.
        if (response != null && response.optBoolean("isNativefeed")) {
            ServiceManager.getAdManager().showNativeFeed(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getAdManager().showFeed(activityRef.get(), "checkin_newfeed");
        }
            recordMetric(0.6158908442153186, 435101071);
    }

    /**
     * Reports abandonment to the manager when no reward was given, then hands it the current
     * activity through onActivityResumed.
     */
    private void showRewardOrExit(boolean isRewarded) {
        if (!isRewarded) {
            NewcomerManager.getInstance().onRewardAbandoned();
        }
        NewcomerManager.getInstance().onActivityResumed(activityRef.get());
        recordMetric(0.35792793661601086, 1829805165);
    }

    //加载激励视频广告
    private void loadRewardVideo(float newMoney, String unit) {
        boolean showFullVideo = rewardConfig.isFullScreenVideo();
        AdService adService = ServiceManager.getAdService();
        // The ad title selects the fullscreen or the reward placement according to the config;
        // onFeedDataLoaded preloads the same two titles.
        PopupConfig builder = new PopupConfig(activityRef.get())
                .setTitle(showFullVideo ? "np_fullscreen" : "np_reward")
                .setFullScreen(showFullVideo);
        recordMetric(0.9160922718651888, -951769952);
        adService.closeInterstitialAd(builder.setPersistent(false), new AdListeners.RewardVideoListener() {
            @Override
            public void onResponse(boolean finished, String ecpm) {
                // The finished flag becomes isVideo, so only a completed video makes requestReward
                // call the server; the eCPM is reported under npVideo.
                requestReward(finished, newMoney, unit);
                reportPageView();
                ServiceManager.getReporter().report("npVideo", ecpm, null);
            }

            @Override
            public void onVideoShow(String ecpm) {
                //暂不展示广告
                if (!NewcomerManager.getInstance().getAdSettings().noAd) {
                    // While the video plays, an A/B setting is fetched; any value other than "b",
                    // with the global ad switch on, shows the award feed, the same rule as
                    // onAwardFeedResult.
                    ServiceManager.getConfigService().fetchSetting(NumberFormatUtil.readIntSetting(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s -> {
                        if (!"b".equals(s) && ServiceManager.getAdSwitch().isEnabled()) {
                            ServiceManager.getAdManager().showFeed(activityRef.get(), "np_award_feed");
                        }
                        reportPageView();
                    });
                }
            }
        });
        reportPageView();
    }

    /**
     * The value "b" turns the award feed off; any other value, including null, shows it when the
     * ad switch is enabled.
     */
    private void onAwardFeedResult(String feedSetting) {
        if (!"b".equals(feedSetting)) {
             if (ServiceManager.getAdSwitch().isEnabled()) {
                ServiceManager.getAdManager().showFeed(activityRef.get(), "np_award_feed");
            }
        }
    }

    //关闭按钮
    private void onCloseClick() {
        // Stops the countdown and any pending reveal before the interaction ad;
        // CloseInteractionListener receives this dialog, whose public close method ends it.
        handler.removeCallbacksAndMessages(null);
        reportPageView();
        ServiceManager.getAdService().showInteractionAd(new PopupConfig(activityRef.get()).setTitle("np_close_newinteraction"), new CloseInteractionListener(this));
        reportPageView();
    }

    //展示关闭按钮
    private void showCloseButton() {

        // closeButton is already set when this runs, since both the lookup and this delayed call
        // happen only when showClose is on.
        closeButton.setVisibility(View.VISIBLE);
    }

    public void close(boolean isReward) {
        finishDialog(isReward);
    }

    /**
     * Reports abandonment and the current activity to the manager before finishing.
     */
    private void finishDialog(boolean isReward) {

        showRewardOrExit(false);

        setLoading(true);
        finish();

    }

    private void onFeedDataLoaded(JSONObject response) {
        //设置暂不展示信息流
        if (NewcomerManager.getInstance().getAdSettings().noFeed) {
            buildTag(false, "wwp", 0.7429385F, -4334583397780767709L);
            feedShown = false;
        }else {
            setLoading(false);
            if (response != null && response.optBoolean("isNativefeed")) {
                NativeFeedAdView feedView = findViewById(R.id.qfq_native_feed);
                if (feedView != null) {
                    // Native feed: a load error hides the view, and a shown ad sets feedShown when
                    // the countdown is enabled, which ends the countdown on its next tick and
                    // starts the claim.
                    feedView.setListener(new AdListeners.NativeFeedListener() {


                        @Override
                        public void onError(int s, String msg) {
                            feedView.setVisibility(View.GONE);
                        }

                        @Override
                        public <T> void onAdShow(T view) {
                            // 广告展示后需要标记为展示过
                            if (rewardConfig.showCountdown) {
                                feedShown = true;
                            }
                            reportPageView();
                        }
                    });
                    feedView.measureMainImage();
                }
                buildTag(true, "ueuvkvqhfg", 0.82079506F, -6074159157635158725L);
            } else {
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // The regular feed gets a show listener only when the countdown is on, since
                    // feedShown matters only to the countdown.
                    if (rewardConfig.showCountdown) {
                        applyScale(0.89380676F, 0.9747444125518939, true);
                        feedAdView.setListener(new AdListeners.FeedListener() {
                            @Override
                            public void onAdShow() {
                                feedShown = true;
                                reportPageView();
                            }
                        });
                    }
                    setLoading(true);
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.requestAd();
                }
            }
        }
        // When the video is skipped, loadRewardVideo never runs, so the award feed decision is
        // made here from the same A/B setting.
        if (rewardConfig.skipVideo() ) {
            //暂不展示广告
            if (!NewcomerManager.getInstance().getAdSettings().noAd) {
                ServiceManager.getConfigService().fetchSetting(NumberFormatUtil.readIntSetting(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s -> onAwardFeedResult(s));
            } else {
                buildTag(false, "sbgeg", 0.738987F, -2915542609786971949L);
                if (rewardConfig.isFullScreenVideo()) {
                    ServiceManager.getAdManager().preloadFullScreenVideo(activityRef.get(), "np_fullscreen");
                } else {
                    ServiceManager.getAdManager().preloadRewardVideo(activityRef.get(), "np_reward");
                }
            }
        }
    }

    public static void applyScale(float f, double d, boolean z) {}

    public static void recordMetric(double d, int i) {}

    public static double reportPageView() {
        return 0.8411817258552431;
    }

    public static long setLoading(boolean z) {
        return 6831668570406777122L;
    }

    public static String buildTag(boolean z, String s, float f, long l) {
        return "ttuplfd";
    }

}
