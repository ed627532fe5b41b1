/*
 * Shows a daily check-in screen that reads CheckinConfig from UserCenter's live data and draws a
 * seven-day progress row. It offers a red-packet check-in, where a rewarded video plays and the
 * check-in is then posted with the ad code, and a normal check-in, which posts first and can then
 * double the reward through a video. onCreate binds views and starts a broadcast line that
 * reschedules itself; each accepted config flows through onCheckinLoaded into refreshUi, which
 * rebuilds the buttons, the next-check-in countdown and an optional 5 s auto check-in. One Handler
 * carries the broadcast loop, the auto check-in and the delayed video, and onDestroy or closeAd
 * clears all of them at once. The static isForeground flag keeps start() from opening a second
 * copy while one is alive.
 */
package app.checkin;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import com.zenvovia.quickviewdrama.R;
import app.ads.facade.AdLoaderFacade;
import app.core.model.CheckinConfig;
import app.net.HttpRequest;
import app.sdk.core.reward.RewardResultActivity;
import app.device.AdCacheUtil;
import app.device.DurationFormatter;
import app.device.ScreenUtils2;
import app.device.StatusBarUtils;
import app.device.ToastUtils2;
import app.feed.UrlConfig;
import app.feed.UserCenter;
import app.ui.rounded.RoundFrameLayout;
import ad.reward.AdSlotConfig;
import ad.reward.RewardDialogInfo;
import ad.reward.VideoShowListener;
import app.module4.AdManager;
import app.module4.AdWebView;
import app.module4.SdkFacade;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到页
 */
public class CheckinActivity extends AppCompatActivity {

    /**
     * Created on the thread that builds the activity, the main thread, so every postDelayed here
     * runs on the UI thread; removeCallbacksAndMessages(null) cancels the broadcast loop, the auto
     * check-in and the delayed video together.
     */
    private Handler handler = new Handler();

    /**
     * Ad cache key for the feed ad shown inside reward result dialogs; refreshUi preloads it, and
     * it is loaded again whenever a rewarded video starts so the dialog can find a cached feed.
     */
    private final String multipleFeedKey = "checkin_multiple_feed";
    /**
     * Ad slot key for the optional doubling video after a normal check-in; onNormalCheckin
     * preloads it before the check-in request returns.
     */
    private final String multipleRewardKey = "checkin_multiple_reward";

    private TextView broadcastText;
    /**
     * This and the next two fields are parallel arrays of seven entries, index 0 for day 1 through
     * index 6 for day 7, filled in that order by bindViews and read by the same index in
     * updateDayViews.
     */
    private TextView[] dayStateViews;
    private LottieAnimationView[] dayLottieViews;
    private ImageView[] dayBgViews;
    private ImageButton closeButton;
    private TextView checkinInfoText;
    private ImageButton redPacketButton;
    private Button normalButton;
    private RoundFrameLayout adContainer;
    private LinearLayout parentLayout;
    /**
     * Latest config accepted by onCheckinLoaded; null until the first accepted value, and most UI
     * methods and sendStatistics dereference it, so they rely on refreshUi having run.
     */
    private CheckinConfig checkinInfo;

    /**
     * Seconds until the next broadcast line, redrawn on each run of startBroadcast as 2 to 5.
     */
    private int refreshIntervalSec = 0;
    private CountDownTimer countdownTimer;
    private boolean showRedPacket;
    /**
     * False means the live data may still hold an old config: onCreate then asks UserCenter to
     * refresh, and onCheckinLoaded drops the first value it receives and acts only on later ones.
     */
    private boolean isLatestData = false;
    /**
     * This and the next field are kept so the previous posting can be removed before a new one,
     * which stops the loop or the auto check-in from being queued twice.
     */
    private Runnable refreshRunnable;
    private Runnable autoCheckinRunnable;
    /**
     * Passed to ad, feed and dialog calls whose callbacks may arrive late; get() returns null once
     * the activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    /** 是否在前台 */
    private static boolean isForeground = false;

    /**
     * Set as soon as the screen is created. It is cleared only in the red-packet video's
     * onResponse, so a screen that finishes before any ad response leaves it true.
     */
    public static boolean checkingIn = false;

    /**
     * Does nothing while another instance is alive, because isForeground is set in onCreate and
     * cleared in onDestroy. The extra isLatestData=true makes the new screen use the first config
     * it observes instead of waiting for a refresh. NO_ANIMATION pairs with the exit transition
     * dropped in finish(), and the result comes back to the caller under code.
     */
    public static void start(Activity activity, int code) {
        if (isForeground) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Preloads the feed ad under "checkin_feed", the same key refreshUi uses to fill adContainer,
     * so a caller can warm it before start().
     */
    public static void openCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the layout is inflated.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);

        // Views must be bound before startBroadcast, which writes to broadcastText straight away.
        bindViews();
        startBroadcast();
        isForeground = true;
        checkingIn = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra the field stays false, so the screen treats its data as stale.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            // Asks for fresh data; onCheckinLoaded skips the value already held because
            // isLatestData is still false.
            UserCenter.getInstance().refresh(null, 0);
        }
        // Observing with this activity as the owner ties delivery to its lifecycle, so
        // onCheckinLoaded runs only while the screen is started and stops once it is destroyed.
        UserCenter.getInstance().getCheckinLiveData().observe(this, this::onCheckinLoaded);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks stops the broadcast loop, a pending auto check-in and a pending
        // showRewardVideo. Cancelling the timer keeps its onFinish from calling refreshUi on a
        // dead screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Lets start() open the screen again.
        isForeground = false;
    }

    /**
     * After a stale start, the first call only flips isLatestData and returns, so the old value is
     * skipped and the next one is drawn. A null config is ignored, and a config whose check-in
     * switch is off closes the screen before anything is drawn. Each later non-null, open config
     * redraws the whole screen through refreshUi.
     */
    private void onCheckinLoaded(CheckinConfig checkinInfo) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkinInfo != null) {
            this.checkinInfo = checkinInfo;
            if (!this.checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            // 决定是否显示红包按钮
            showRedPacket = this.checkinInfo.isDisplayRPBtn();
            refreshUi();
        }
    }

    /**
     * Clears every pending handler task, not only ad work, so the broadcast loop and the auto
     * check-in stop too.
     */
    private void closeAd() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void finish() {
        // Passing 0, 0 after super.finish removes the exit animation, matching the NO_ANIMATION
        // flag used to open the screen; every finish path, including those in network and ad
        // callbacks, goes through here.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * This listener is bound only in refreshUi, so checkinInfo is already set when sendStatistics
     * reads it.
     */
    private void onCloseClick(View v) {
        closeAd();
        sendStatistics(0, "关闭按钮点击");
        finish();
    }

    private void onRedPacketClick(View view) {
        // When no check-in is available the button shows sign_more_btn, and a tap just closes the
        // screen.
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            // Cancels the 5 s auto check-in so a manual tap does not start a second red-packet
            // flow.
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) {
            sendStatistics(0, "红包签到点击");
            doRedPacketCheckin();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /** 自动签到 */
    private void autoCheckin() {
        // Runs from the 5 s timer set in refreshUi. When no check-in is available the statistic
        // is sent and the page stays open.
        if (isCheckinAvailable()) {
            sendStatistics(0, "红包签到点击");
            doRedPacketCheckin();
        } else {
            sendStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * Sends the red-packet check-in with checkinType 1. A non-empty ad code adds adcode, adtype 4
     * and the converted tadc value, which lets the server tie the check-in to that video; an empty
     * code sends the bare request. On success the coins are shown in a RewardResultActivity dialog
     * together with the balance, so 1200 coins and 0.12 cash give "1200≈0.12元". Every outcome,
     * null data and failure included, ends with finish().
     */
    private void requestCheckin(String rewardAdCode) {
        String adcodeStr = "codeId:" + rewardAdCode;
        HttpRequest request = HttpRequest.ofPost(UrlConfig.getMemberFlagUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(rewardAdCode)) {
            request.addParam("adcode", rewardAdCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", SdkFacade.convertDimension(4));
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            int coin = data.optInt("coin");
                            //统计
                            sendStatistics(coin, "签到成功");
                            // 展示奖励弹窗
                            RewardResultActivity.start(activityRef.get(),
                                    new RewardDialogInfo()
                                            .setRewardCountFromInt(coin)
                                            .setAdCode(multipleFeedKey)
                                            .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getAccountCoins(),
                                                    UserCenter.getInstance().getAccountCash()))
                                            .setNoCache(true));
                        } else {
                            ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }
                });
    }

    /**
     * Hidden when the config turns the red-packet button off. Otherwise the button shows
     * sign_more_btn when no check-in is available, or pulses through animScaleIn with the red
     * background when one is. The click listener is attached in every case, and onRedPacketClick
     * checks availability itself.
     */
    private void updateRedPacketButton() {
        if (showRedPacket) {
            if (!isCheckinAvailable()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);

    }

    private void updateNormalButton() {
        // When the config's isIscheckin flag is false, the normal button is hidden and no click
        // handler is attached.
        if (!checkinInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        // With the red-packet button present, the normal button becomes a secondary text-only
        // button 2 dp below it; a general reward of 20 gives "普通签到(20金币)".
        if (showRedPacket) {
            if (!isCheckinAvailable()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                // The cast assumes the button sits in a RelativeLayout; the margin is converted
                // from dp on each refresh.
                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) normalButton.getLayoutParams());
                layoutParams.topMargin = ScreenUtils2.dpToPx(this, 2.0f);
                normalButton.setLayoutParams(layoutParams);
            }
        } else {
            // Without the red packet, the normal button becomes the main image button 18 dp down
            // with its text cleared. When no check-in is available it shows sign_more_btn, and a
            // tap closes the screen.
            if (!isCheckinAvailable()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) normalButton.getLayoutParams());
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, 18.0f);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckin);
    }

    /**
     * Posts a normal check-in with checkinType 0. On success the screen is not finished: it is
     * hidden and kept alive, so the doubling choice in the result dialog can still start a video
     * and call chargeMultiple. In the "more" state, with no red packet and no check-in available,
     * a tap only closes the screen.
     */
    private void onNormalCheckin() {
        if (!showRedPacket && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Stores a flag under "normal_red_package" in preferences before the request is sent.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

        sendStatistics(0, "普通签到点击");

        // Preloaded now so the doubling video is ready if "double" is picked in the dialog.
        AdCacheUtil.loadVideo(activityRef.get(), multipleRewardKey);

        HttpRequest.ofPost(UrlConfig.getMemberFlagUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            int coin = data.optInt("coin");
                            // A missing "mutiple" object is replaced with an empty one, so the
                            // multiple falls back to 0 and the key to an empty string.
                            JSONObject muiple = data.optJSONObject("mutiple");
                            if (muiple == null) {
                                muiple = new JSONObject();
                            }
                            int muipleValue = muiple.optInt("mutiple");
                            String key = muiple.optString("key");
                            sendStatistics(coin, "签到成功");
                            // The callback gets "double" when the doubling action is chosen; that
                            // starts the video with the server key and records a statistic, while
                            // any other type closes the screen.
                            RewardResultActivity.startWithCallback(activityRef.get(),
                                    new RewardDialogInfo()
                                            .setTitle("获得奖励")
                                            .setRewardCountFromInt(coin)
                                            .setAdCode(multipleFeedKey)
                                            .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getAccountCoins(),
                                                    UserCenter.getInstance().getAccountCash()))
                                            .setMultipleText("奖励翻倍")
                                            .setMultiple(muipleValue)
                                            .setMultipleData("double")
                                            .setTopCloseButton(true)
                                            .setNoCache(true),
                                    getSimpleClassName(),
                                    type -> {
                                        if ("double".equals(type)) {
                                            showVideoAd(key, multipleRewardKey, multipleFeedKey);
                                            sendStatistics(coin, "普通签到-翻倍奖励点击");
                                        } else {
                                            finish();
                                        }
                                    }
                            );
                            // Stores false under "need_cache_checkin_feed" in MMKV's default
                            // instance.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if (parentLayout != null) {
                                // The check-in panel is hidden while the activity stays open
                                // behind the dialog, waiting for its callback.
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });
    }

    /**
     * Redraws everything from checkinInfo and runs for each accepted config and again when the
     * countdown ends. It loads the feed ad, sets the close button, then draws the day row,
     * red-packet button, countdown and normal button in that order, all from the same config. If
     * auto check-in is on, any earlier pending run is replaced, so repeated refreshes leave one
     * timer, which fires after 5000 ms.
     */
    private void refreshUi() {
        if (checkinInfo == null) {
            return;
        }

        AdLoaderFacade.loadFeedAdWithCallback(activityRef.get(), adContainer, "checkin_feed", null);

        // The close button shows only when getCheckinCloseAble() is 1; any other value hides it.
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);

        updateRewardProgress(checkinInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdown();
        updateNormalButton();
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = this::autoCheckin, 5000);
        }
        sendStatistics(0, "签到弹窗展示");
        // Preloads the feed used by the reward result dialog.
        AdCacheUtil.loadFeed(activityRef.get(), multipleFeedKey);
    }

    /**
     * Reads the value currently in UserCenter's live data rather than the field, and does nothing
     * if none is held. The checkin_RP_reward video is loaded only if not already cached, and
     * showRewardVideo is posted 2000 ms later through the handler, so closeAd or onDestroy can
     * still cancel it. Meanwhile VideoRewardActivity opens with a prize label.
     */
    private void openRedPacketReward() {
        final CheckinConfig checkinConfig = UserCenter.getInstance().getCheckinLiveData().getValue();
        if (null == checkinConfig) {
            return;
        }

        if (!AdCacheUtil.isVideoCached(activityRef.get(), "checkin_RP_reward"))
            AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");

        handler.postDelayed(this::showRewardVideo, 2000);

        // 4 kept days give "最高5元" and 7 give "最高15元". Otherwise the coin list entry at index
        // keepDays is used when it exists and is positive, so keepDays 2 with the list [10, 20,
        // 30, ...] gives "最高30金币"; failing that, this default stays.
        String reward = "最高1元";
        switch (checkinConfig.getCheckinKeepDays()) {
            case 4:
                reward = "最高5元";
                break;
            case 7:
                reward = "最高15元";
                break;
            default:
                int initCoin = 0;
                if (null != checkinConfig.getCheckinCoinList()) {
                    int position = checkinConfig.getCheckinKeepDays();
                    if (checkinConfig.getCheckinCoinList().size() > position) {
                        initCoin = checkinConfig.getCheckinCoinList().get(position);
                    }
                }
                if (initCoin > 0) {
                    reward = String.format("最高%d金币", initCoin);
                }
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", reward);
        startActivity(intent);
    }

    /**
     * The panel is hidden straight away while the activity stays alive for the video and network
     * callbacks.
     */
    private void doRedPacketCheckin() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::openRedPacketReward, 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When a check-in is available (countdown 0, remain above 0), the text is hidden. When remain
     * is 0, a fixed "明日再来吧" line shows with no timer. Otherwise a one-second timer counts down
     * from the server's seconds, so a countdown of 90 builds a 90000 ms timer. Any earlier timer
     * is cancelled first, so two timers never write the same text.
     */
    private void updateCountdown() {
        if (!isCheckinAvailable()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoText.setText("明日再来吧");
            } else {
                checkinInfoText.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The (int) cast applies to the milliseconds before the division, which
                        // gives whole seconds left.
                        checkinInfoText.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown makes isCheckinAvailable true when remain is above
                        // 0, so the refreshed buttons switch to their active state.
                        checkinInfo.setCheckinCountdown(0);
                        refreshUi();
                    }
                };
                countdownTimer.start();
            }
        } else {
            checkinInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * Colours showNum characters starting at index pos in #FFB821 and returns the styled text; pos
     * + showNum must not pass the text length.
     */
    private SpannableStringBuilder initText(int pos, String text, int showNum) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        //设置字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        sb.setSpan(colorSpan, pos, pos + showNum, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);//设置奖励金额字体颜色
        return sb;
    }

    /**
     * Builds one random broadcast line and posts itself again 2 to 5 seconds later, so the loop
     * runs until closeAd or onDestroy clears the handler. The name has six letters, each 97 plus a
     * [0, 1) fraction times 26, which gives 'a' to 'z'.
     */
    private void startBroadcast() {
        Random random = new Random();
        String name = "";
        for (int i = 0; i < 6; i++) {
            Double f = Math.random();
            char num = (char) (97 + f * 26);//a开始为z结束
            name = name + num;
        }
        // nextInt(899) yields 0 to 898, so id is always three digits.
        int id = random.nextInt(999 - 100);
        id = 100 + id; // 100~998
        // randomReward is 0 to 99, and the cumulative thresholds 15, 23.75, 32.5, 41.25, 61.25, 70
        // and 80 pick the amount. A draw of 50 is above 41.25 and under 61.25, so it gives "2.16";
        // draws of 81 to 99 give "1".
        int randomReward = random.nextInt(100);
        final String rewardText;
        if (randomReward <= 15) {
            rewardText = "6";
        } else if (randomReward <= 15 + 8.75) {
            rewardText = "5.25";
        } else if (randomReward <= 15 + 8.75 + 8.75) {
            rewardText = "4.12";
        } else if (randomReward <= 15 + 8.75 + 8.75 + 8.75) {
            rewardText = "3.88";
        } else if (randomReward <= 15 + 8.75 + 8.75 + 8.75 + 20) {
            rewardText = "2.16";
        } else if (randomReward <= 15 + 8.75 + 8.75 + 8.75 + 20 + 8.75) {
            rewardText = "2.24";
        } else if (randomReward <= 15 + 8.75 + 8.75 + 8.75 + 20 + 8.75 + 10) {
            rewardText = "1.88";
        } else {
            rewardText = "1";
        }
        // "趣友" (2 chars) + name (6) + id (3) + " 获得" (3) put the amount at index 14, the offset
        // passed to initText.
        String str = "趣友" + name + id + " 获得" + rewardText + "元红包";
        SpannableStringBuilder spannable = initText(14, str, rewardText.length());
        broadcastText.setText(spannable);

        // Any earlier posting of this loop is removed before the new one is queued.
        refreshIntervalSec = random.nextInt(4) + 2;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        handler.postDelayed(refreshRunnable = this::startBroadcast, refreshIntervalSec * 1000);
    }

    /**
     * dayCount is the config's consecutive-days count; nothing is drawn until checkinInfo is set.
     */
    private void updateRewardProgress(int dayCount) {
        if (null == checkinInfo) {
            return;
        }

        fillDayCoins();
        updateDayViews(dayCount);
    }

    private String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Sends a "checkinWindows" event with the config counters and the account coins; because it
     * reads checkinInfo, that field must be set. windows_type follows the countdown alone, not
     * remain. A coin of 0 and an empty msg are left out of the event.
     */
    private void sendStatistics(int coin, String msg) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserCenter.getInstance().getAccountCoins())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(msg)) {
            statistics.params("checkin_event", msg);
        }
        statistics.send();
    }

    /**
     * Loads and shows the checkin_RP_reward video. A successful response sends the returned ad key
     * with the red-packet check-in, and a failure closes the screen; checkingIn is cleared after
     * either outcome. When the video starts, the result dialog's feed is preloaded.
     */
    private void showRewardVideo() {
        AdLoaderFacade.loadRewardedVideo(activityRef.get(), new AdSlotConfig().setTitle("checkin_RP_reward").setVisible(false),
                new VideoShowListener() {
                    @Override
                    public void onResponse(boolean success, String adKey) {
                        if (success) {
                            requestCheckin(adKey);
                        } else {
                            finish();
                        }
                        checkingIn = false;
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeed(activityRef.get(), multipleFeedKey);
                    }
                });
    }

    /**
     * code is the server's doubling key, position is the video slot title, and adcode is the feed
     * key for the result dialog. Only a successful video leads to chargeMultiple; a failure closes
     * the screen.
     */
    private void showVideoAd(final String code, String position, String adcode) {
        AdLoaderFacade.loadRewardedVideo(activityRef.get(), new AdSlotConfig().setTitle(position).setVisible(false),
                new VideoShowListener() {
                    @Override
                    public void onResponse(boolean success, String adKey) {
                        if (success) {
                            chargeMultiple(code, adcode);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeed(activityRef.get(), adcode);
                    }
                });
    }

    /**
     * 开始缩放动画
     */
    public static void animScaleIn(View view) {
        //放大动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // Each half of the pulse lasts 500 ms; REVERSE with INFINITE repeats grows the view from 1
        // to 1.1 about its centre and back, endlessly.
        scaleAnimation.setDuration(500);//设置动画持续时间
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        //透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);//持续时间
        alphaAnimation.setRepeatCount(1);//重复次数
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // true makes both animations share the set's interpolator, so the alpha change from 1 to
        // 0.9 runs in step with the scale. A null view is skipped.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }//启动动画
    }

    /**
     * 翻倍奖励接口
     */
    private void chargeMultiple(String key, String adcode) {
        // The request body is {"code": key}, where key is the one from the normal check-in
        // response.
        JSONObject data = new JSONObject();
        try {
            data.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager.getInstance().sendRequest(UrlConfig.getMemberFlagUrl(), "Charge/MultipleDo",
                data, new AdWebView.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject obj) {
                        // A null response, a non-zero status, a missing model or a coin of 0 or
                        // less each close the screen with no dialog.
                        if (null == obj) {
                            finish();
                            return;
                        }
                        int status = obj.optInt("status");
                        JSONObject model = obj.optJSONObject("model");
                        int coin = 0;
                        if (model != null) {
                            coin = model.optInt("coin");
                        }

                        if (status == 0 && model != null && coin > 0) {
                            try {
                                // The balance comes from ext; if ext is missing or lacks "coin",
                                // the exception is caught and no dialog shows, but finally still
                                // closes the screen.
                                JSONObject ext = obj.optJSONObject("ext");
                                Activity activity = activityRef.get();
                                RewardResultActivity.start(activity,
                                        new RewardDialogInfo()
                                                .setTitle("获得奖励")
                                                .setRewardCountFromInt(coin)
                                                .setAdCode(adcode)
                                                .setCoinDesc(String.format("%d≈%.2f元",
                                                        ext.getInt("coin"),
                                                        ext.optDouble("cash"))).setNoCache(true));
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        finish();
                    }
                });
    }

    /**
     * Needs a loaded config, a zero countdown and at least one remaining check-in. Countdown 0
     * with remain 2 gives true, countdown 300 gives false, and countdown 0 with remain 0 gives
     * false.
     */
    public boolean isCheckinAvailable() {
        return checkinInfo != null
                && checkinInfo.getCheckinCountdown() == 0
                && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * Array order matters, because updateDayViews addresses day n at index n - 1.
     */
    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);

        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };

        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };

        checkinInfoText = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdown decides what to show.
        checkinInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Filled only when the list has exactly seven entries. Days 1, 2, 4, 5 and 6 take indexes 0,
     * 1, 3, 4 and 5, while days 3 and 7 keep whatever the layout shows.
     */
    private void fillDayCoins() {
        //签到前几天的金币流入
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setTextById(R.id.tv_day1_coin, checkinInfo.getCheckinCoinList().get(0) + "");
            setTextById(R.id.tv_day2_coin, checkinInfo.getCheckinCoinList().get(1) + "");
            setTextById(R.id.tv_day4_coin, checkinInfo.getCheckinCoinList().get(3) + "");
            setTextById(R.id.tv_day5_coin, checkinInfo.getCheckinCoinList().get(4) + "");
            setTextById(R.id.tv_day6_coin, checkinInfo.getCheckinCoinList().get(5) + "");
        }
    }

    /**
     * Looks the view up on every call; the id must exist in the current layout.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    /**
     * shouldSign is true when no check-ins remain. Days 1 to min(signDays, 7) are drawn, later
     * days keep the layout's look, and signDays 0 draws nothing. When check-ins remain, the day
     * equal to signDays turns green with "可领N次" and a looping Lottie; every other drawn day
     * becomes gray "已领取". For example, signDays 3 with remain 1 leaves days 1 and 2 gray and shows
     * day 3 green "可领1次"; with remain 0 all three are gray.
     */
    private void updateDayViews(int signDays) {
        boolean shouldSign = checkinInfo.getCheckinRemain() == 0;
        int limit = signDays > dayStateViews.length ? dayStateViews.length : signDays;
        for (int i = 0; i < limit; i++) {
            int idx = i + 1;
            boolean isEnd = idx == 7;
            TextView dayView = dayStateViews[i];
            if (idx == signDays && !shouldSign) {
                dayView.setBackgroundResource(isEnd ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                // The repeat count is set after playAnimation, which turns the running animation
                // into an endless loop.
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                continue;
            }
            // Days 3 and 7 use their own gray backgrounds, five_gray and ten_gray; the other days
            // use tian_dark.
            dayBgViews[i].setBackgroundResource(idx == 3 ? R.drawable.five_gray : isEnd ? R.drawable.ten_gray : R.drawable.tian_dark);
            dayView.setBackgroundResource(isEnd ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
            dayView.setText("已领取");
        }
    }
}
