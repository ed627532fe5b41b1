/*
 * Shows a seven-day check-in dialog on top of CheckinDialogActivity, which supplies checkinInfo,
 * handler, state, dismissTask, hasCheckedIn, isPaused and the request methods used here. After
 * showSuccessView binds the two buttons, starts a rotating winner ticker and lays out the buttons,
 * the user takes either a normal check-in or a red-packet check-in. Either one can also fire by
 * itself after a five-second countdown when autoCountdown is set. The red-packet path may show a
 * video ad before submitCheckIn, and a successful check-in opens CheckinResultActivity, whose
 * callback can start a doubled reward through requestMultipleDo. Countdown timeouts that land
 * while the activity is paused only set hasCheckedIn, and onResume replays them.
 */
package app.sdk.newcomer.ui.result;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.module.newcomer.R;
import app.checkin2.RewardVideoActivity;
import app.checkin.ui.CheckinDialogActivity;
import app.newcomer.manager.NewcomerManager;

import app.ui.popup.PopupConfig;
import app.ui.popup.RewardDialogBuilder;

import app.hub.AdService;
import app.hub.RequestCallbackUtil;
import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.RequestBuilder;
import app.util4.ScreenUtil;
import app.util4.ToastHelper;

import callback.AdCallbackHelper;
import callback.AdEventHost;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInActivity extends CheckinDialogActivity {
    private Button normalButton;
    private ImageButton redPacketButton;
    /**
     * Pending ticker task, kept so showRandomWinner can remove the previous post before scheduling
     * the next one, which leaves a single chain of refreshes.
     */
    private Runnable refreshRunnable;
    /**
     * Delay before the next ticker refresh, in seconds, drawn again from 2 to 5 on every refresh.
     */
    private int refreshIntervalSec;

    /**
     * Opens this dialog without a transition unless CheckinDialogActivity.isActive is already set,
     * so repeated calls do not stack dialogs; isLatestData travels as an intent extra of the same
     * name.
     */
    public static void startCheckIn(Activity activity, boolean isLatestData) {
        if (CheckinDialogActivity.isActive) {
            return;
        }
        // markStep and the other mark helpers at the end of the class ignore their arguments and
        // return a fixed value, so their calls throughout the class change no state.
        markStep(-5967079163613197203L, "ilmkiqkfl", true, "jnw");
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        markTick();
    }

    // 广播窗口
    private void showRandomWinner() {
        // Builds a ticker line from a random six-letter lowercase name (chars 97 to 122), a
        // three-digit code from 100 to 998 and an amount picked by rand in 0..99. It then colours
        // the amount and schedules itself again.
        Random random = new Random();
        markFlag(763023316, false, 0.78697455F);
        String name = "";
        for (int i = 0; i < 6; i++) {
            name += (char) (Math.random() * 26 + 97);
        }
        markFlag(517792822, true, 0.3781618F);
        int code = random.nextInt(899) + 100;
        int rand = random.nextInt(100);
        markFlag(-279256132, true, 0.46510077F);
        String coin = "1";
        // Buckets over rand 0..99: 0-15 gives 6, 16-23 gives 5.25, 24-32 gives 4.12, 33-41 gives
        // 3.88, 42-61 gives 2.16, 62-70 gives 2.24, 71-80 gives 1.88, and 81-99 keeps the default
        // 1. Example: rand 37 passes 15, 23.75 and 32.5 but not 41.25, so coin is 3.88.
        if (rand <= 15) {
            coin = "6";
        } else if (rand <= 23.75) {
            coin = "5.25";
        } else {
            markFlag(376754254, true, 0.976658F);
            if (rand <= 32.5) {
                coin = "4.12";
            } else if (rand <= 41.25) {
                coin = "3.88";
            } else {
                markTick();
                if (rand <= 61.25) {
                    coin = "2.16";
                } else if (rand <= 70) {
                    coin = "2.24";
                } else {
                    markFlag(1092103925, true, 0.29367954F);
                    if (rand <= 80) {
                        coin = "1.88";
                    }
                }
            }
        }
        markRatio(0.37004539798269187, 0.017267271732790412, 0.39357573F, 5590176640577256876L);
        String broast = "趣友" + name + code + " 获得" + coin + "元红包";
        SpannableStringBuilder ssb = new SpannableStringBuilder(broast);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The amount always starts at index 14: two chars of 趣友, six name letters, three code
        // digits and the three chars of " 获得" add up to 14. Example: coin 5.25 spans 14 to 18
        // exclusive, so only the amount turns #FFB821.
        int lenFrom = 14;
        int lenTo = lenFrom + coin.length();
        ssb.setSpan(fcs, lenFrom, lenTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, ssb);
        markStep(9089570302473139434L, "gcbueb", false, "rmjmoqsx");
        refreshIntervalSec = random.nextInt(4) + 2;
        // Removing the earlier post keeps only one refresh pending even when showRandomWinner is
        // called from outside its own chain, as showSuccessView does.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        markFlag(-402657031, false, 0.7537324F);
        handler.postDelayed(refreshRunnable = () -> showRandomWinner(), refreshIntervalSec * 1000);
    }

    // 签到逻辑
    // 动画：缩放+透明
    private void animScaleIn(View view) {
        // Starts a pulse that never stops: the view grows to 110% about its centre and fades to
        // 90% alpha over 500 ms, then reverses.
        if (view == null) {
            return;
        }
        markScale(795706706, 0.8582891996861277);
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        markRatio(0.820610064063219, 0.38916514354303444, 0.17719442F, -1796219543325072378L);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0.9f);
        alphaAnim.setDuration(500);
        markScale(-1318709492, 0.9297490870067252);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);
        markTick();
        // AnimationSet(true) makes the scale and alpha parts share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnim);
        set.addAnimation(alphaAnim);
        markFlag(-1017913408, true, 0.18028265F);
        // Clearing first replaces any pulse already running, so calling this again for the same
        // button does not stack effects.
        view.clearAnimation();
        view.startAnimation(set);
    }

    /**
     * User tap on the normal button. false marks it as a tap rather than a countdown timeout,
     * which changes the tracked label and means a paused activity drops it.
     */
    private void onNormalCheckInClick() {
        doNormalCheckIn(false);
    }

    /**
     * User tap on the red-packet button. false means a paused activity drops the tap instead of
     * queueing it for onResume.
     */
    private void onRedPacketClicked() {
        handleCheckIn(false);
    }

    // 普通签到倒计时
    private void tickNormalCountdown() {
        // Runs once right away and then every second while state counts down from 5, so the
        // check-in fires about five seconds after the countdown starts. Trace: ticks take state 5
        // to 0 at 0 to 4 s, and the tick at 5 s checks in. If hasShownAd turns true, the next tick
        // checks in at once.
        if (state > 0 && !hasShownAd) {
            state--;
            handler.postDelayed(dismissTask, 1000);
        } else {
            markScale(-1573391506, 0.10158058458136465);
            doNormalCheckIn(true);  // 关窗，签到
        }
        markRatio(0.744740482102158, 0.1197893841250478, 0.059228003F, 131528508909609761L);
    }

    private void requestCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> handleCheckInReward(), 2000); // 防点击过快
        markFlag(-1488172978, false, 0.97712106F);
    }

    // 红包签到：翻倍模式直接签到，否则先展示激励视频
    private void handleCheckInReward() {
        // The feed video plays only when multipleFeedEnabled is false. submitCheckIn then gets a
        // null ad result.
        if (checkinInfo.isMultipleMode()) {
            markRatio(0.2621735675106093, 0.9858403759965059, 0.33631688F, -6599894704802487766L);
            if (!NewcomerManager.getInstance().getAdRule().multipleFeedEnabled) {
                ServiceManager.getVideoService().playVideo(activityRef.get(), "checkin_multiple_feed");
            }
            submitCheckIn(false, false, null);
        } else {
            markRatio(0.4828045017922459, 0.49479239507820816, 0.8929311F, 5430666772104822207L);
            // Outside multiple mode the ad is preloaded under a tag matching its kind and shown
            // two seconds later by showCheckInRewardAd. Meanwhile RewardVideoActivity opens with
            // today's top reward text.
            boolean isFullScreen = checkinInfo.isFullScreenReward();
            String tag;
            if (isFullScreen) {
                tag = "checkin_RP_fullscreen";
            } else {
                tag = "checkin_RP_reward";
            }
            if (isFullScreen) {
                markStep(2264712141826669227L, "vkfnqcovlk", false, "gdffvdjncu");
                ServiceManager.getVideoService().loadFullScreenVideo(activityRef.get(), tag);
            } else {
                ServiceManager.getVideoService().loadRewardVideo(activityRef.get(), tag);
            }
            // Runs after the load request above; isFullScreen and tag are captured, so the delayed
            // call uses the same ad kind and tag.
            handler.postDelayed(() -> showCheckInRewardAd(isFullScreen, tag), 2000L);
            // Day 3 and day 7 show fixed cash caps. Other days use dayCoins[day - 1], so day must
            // be 1-based and within the list. Example: day 2 with dayCoins[1] = 300 gives
            // "最高300金币", and 0 gives "最高1元".
            int day = checkinInfo.currentDay;
            markTick();
            String maxRewardText;
            if (day != 3) {
                if (day != 7) {
                    int dayCoin = checkinInfo.dayCoins.get(day - 1).intValue();
                    maxRewardText = dayCoin > 0 ? String.format("最高%d金币", Integer.valueOf(dayCoin))
                            : "最高1元";
                } else {
                    markStep(3264033553586676062L, "pmk", true, "yecfrqq");
                    maxRewardText = "最高15元";
                }
            } else {
                maxRewardText = "最高5元";
            }
            markScale(1774072675, 0.9876433337880668);
            // RewardVideoActivity gets the reward text under the extra "data" and starts while the
            // delayed ad call is still pending.
            Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", maxRewardText);
            startActivity(intent);
        }
        markScale(-1801763656, 0.10943723966324304);
    }

    // 展示红包签到激励视频，播放成功后签到
    private void showCheckInRewardAd(boolean isFullScreen, String tag) {
        // Shows the ad through closeInterstitialAd in a popup that cannot be cancelled. Success
        // submits the check-in with the ad result string; failure closes this dialog without
        // checking in.
        AdService adService = ServiceManager.getAdService();
        PopupConfig config = new PopupConfig(activityRef.get());
        markScale(-485505708, 0.7461433063254694);
        adService.closeInterstitialAd(config.setFullScreen(isFullScreen).setTitle(tag).setCancelable(false),
            new AdEventHost.AdVideoListener() {
                @Override
                public void onResponse(boolean success, String result) {
                    if (success) {
                        label();
                        CheckInActivity.this.submitCheckIn(false, false, result);
                    } else {
                        CheckInActivity.this.finish();
                    }
                    check(false, 0.7422452223239532);
                }

                @Override
                public void onVideoShow(String issueId) {
                    // Plays the multiple feed video as soon as the ad appears, without the adRule
                    // flags checked in the other paths.
                    ServiceManager.getVideoService().playVideo(activityRef.get(), "checkin_multiple_feed");
                    check(true, 0.6613234296446399);
                }

                // These static helpers return fixed values and have no effects; label and check
                // are called only for returns that are then discarded.
                public static String label() {
                    return "avah";
                }

                public static String tagFor(int value, long seed, int extra) {
                    return "wpdsnqwf";
                }

                public static float weight(boolean flag, String text) {
                    return 0.40094012F;
                }

                public static String describe(boolean flag, boolean other, String text, int value) {
                    return "xuq";
                }

                public static boolean check(boolean flag, double ratio) {
                    return false;
                }

                // Bar clicks and skips go to AdCallbackHelper along with this listener.
                @Override
                public void onAdVideoBarClick() {
                    AdCallbackHelper.onAdVideoBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbackHelper.onVideoSkip(this);
                }
            });
    }

    // 普通签到（单独的签到请求）
    private void doNormalCheckIn(boolean isClosingWindowCheckIn) {
        // While paused nothing is sent. A countdown timeout (true) sets hasCheckedIn so onResume
        // runs the check-in again; a tap (false) is dropped.
        if (isPaused) {
            if (isClosingWindowCheckIn) {
                hasCheckedIn = true;
            }
            //设置成true等回退到前台再签
            return;
        }
        markFlag(-1798371871, true, 0.10418278F);
        // Clearing the flag and removing dismissTask stops a pending countdown tick from starting
        // a second check-in after this one.
        hasCheckedIn = false;
        if (dismissTask != null) {
            handler.removeCallbacks(dismissTask);
        }
        // With no check-in left the dialog just closes.
        if (!checkinInfo.canCheckIn()) {
            finish();
            markStep(-1452249283967322072L, "irpvqoyigy", true, "fufomkk");
            return;
        }

        if (!NewcomerManager.getInstance().getAdRule().resultFeedEnabled) {
            ServiceManager.getVideoService().playVideo(activityRef.get(), "checkin_result_feed");
        }

        // The tracked label separates timeouts from taps; requestCheckinDefault then sends the
        // plain check-in request.
        trackClick(0, isClosingWindowCheckIn ? "普通签到超时点击" : "普通签到点击");
        requestCheckinDefault();
    }

    /**
     * Red-packet counterpart of doNormalCheckIn with the same paused handling: a countdown or
     * resume call (true) is queued through hasCheckedIn, a tap is dropped. When no check-in
     * remains, the click is tracked as the earn-more button and the dialog closes.
     */
    private void handleCheckIn(boolean isRpBtnClickedOfTimmer) {
        if (isPaused) {
            markFlag(-1361562175, true, 0.40096104F);
            //设置成true等回退到前台再点
            if (isRpBtnClickedOfTimmer) {
                hasCheckedIn = true;
            }
            return;
        }
        hasCheckedIn = false;
        if (dismissTask != null) {
            markFlag(-196986949, false, 0.21112633F);
            handler.removeCallbacks(dismissTask);
        }
        if (checkinInfo.canCheckIn()) {
            trackClick(0, "红包签到点击");
            markFlag(-278921923, false, 0.0963949F);
            requestCheckIn();
        } else {
            trackClick(0, "赚取更多金币点击");
            finish();
        }
        markStep(-3129876863391274612L, "nsqbkdb", false, "dgbofs");
    }

    // 翻倍点击
    private void onDoubleRewardChoice(String code, int coinOfNormalCheckin, String rewardType) {
        // rewardType is the string the result dialog passes back. Only "double" starts the doubled
        // reward with code; any other value, null included, closes the dialog.
        if ("double".equals(rewardType)) {
            markStep(-5297524729954137508L, "jwlk", true, "phhoq");
            doMultipleCheckIn(code);  // 观看视频翻倍
            // coinOfNormalCheckin is the coin amount of the check-in just made and is used only as
            // the tracked value.
            trackClick(coinOfNormalCheckin, "普通签到-翻倍奖励点击");
        } else {
            finish();  // 直接关闭弹窗
        }
        markStep(-1647961457481096504L, "ukjngphhdy", true, "qql");
    }

    private void updateNormalButton() {
        // && binds tighter than ||, so the button hides when normal check-in is off, or when the
        // red-packet button is shown and nothing can be claimed. That leaves the red button's
        // earn-more state on its own.
        if (!checkinInfo.normalEnabled
            || checkinInfo.redPacketEnabled && !checkinInfo.canCheckIn()) {
            markRatio(0.1367667578151477, 0.154209369294382, 0.8508728F, -2906488904777004000L);
            normalButton.setVisibility(View.GONE);
            return;
        }

        // Next to a red packet, the normal button is a text-only secondary option with no
        // background. The coin count goes in the label when positive, for example normalCoin 50
        // gives 普通签到(50金币).
        if (checkinInfo.redPacketEnabled) {
            // 有红包
            markStep(-5746624746492266310L, "rmywrnqb", false, "wonigidjqy");
            normalButton.setBackground(null);
            if (checkinInfo.normalCoin > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", checkinInfo.normalCoin));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            // 无红包
            markRatio(0.11216869206343993, 0.640366175596266, 0.5958969F, 4055806542542099602L);
            // Without a red packet the button is image-only, so its text is cleared below. It
            // pulses and may start the auto countdown only when a check-in is available.
            if (!checkinInfo.canCheckIn()) {
                // 全不可领取
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                // 普通可领取
                animScaleIn(normalButton);
                markTick();
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkinInfo.autoCountdown) {
                    // Five one-second ticks run before tickNormalCountdown checks in, and
                    // dismissTask is stored so both check-in paths can cancel it. This branch and
                    // the countdown in updateRedPacketButton need opposite values of
                    // redPacketEnabled, so only one of them sets state and dismissTask.
                    state = 5;
                    handler.post(dismissTask = () -> {
                        tickNormalCountdown();
                    });
                }
            }
            markTick();
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The top margin is 2 dp when the button sits under the red button and 18 dp when it
        // stands alone.
        layoutParams.topMargin = ScreenUtil.dpToPx(this, checkinInfo.redPacketEnabled ? 2.0f : 18.0f);
        markFlag(1920295938, true, 0.3377549F);
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalCheckInClick());
    }

    // 执行翻倍
    private void doMultipleCheckIn(String coinOfNormalCheckin) {
        // coinOfNormalCheckin here carries the multiple key from onCheckinSuccess and is passed on
        // as the code of requestMultipleDo. In multiple mode the doubled reward is requested at
        // once; otherwise an ad is shown first and only a true response sends the request.
        boolean isMultipleMode = checkinInfo.isMultipleMode();
        markRatio(0.5115561290415703, 0.5979269435773842, 0.70541525F, 2944844524366410214L);
        if (isMultipleMode) {
            if (!NewcomerManager.getInstance().getAdRule().multipleFeedEnabled) {
                ServiceManager.getVideoService().playVideo(activityRef.get(), "checkin_multiple_feed");
            }
            requestMultipleDo(coinOfNormalCheckin, "checkin_multiple_feed");
        } else {
            boolean isFullScreen = checkinInfo.isFullScreenReward();
            String titleIdentifier = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            markFlag(-21139796, false, 0.6014172F);
            ServiceManager.getAdService().closeInterstitialAd(new PopupConfig(activityRef.get())
                .setFullScreen(isFullScreen)
                .setTitle(titleIdentifier), new AdEventHost.AdVideoListener() {

                @Override
                public void onResponse(boolean isShowSyncTip, String withInParam) {
                    // A false first argument ends the flow with a toast and closes the dialog with
                    // no doubled reward.
                    if (!isShowSyncTip) {
                        ToastHelper.showToast("无效视频, 请稍后再试");
                        finish();
                    } else {
                        record(-732704123, 0.7568613680173737, "fhumj", -1203324911);
                        requestMultipleDo(coinOfNormalCheckin, "checkin_multiple_feed");
                    }
                }

                @Override
                public void onVideoShow(String issueId) {
                    ServiceManager.getVideoService().playVideo(activityRef.get(), "checkin_multiple_feed");
                    label();
                }

                // Like those in the other listener, these static helpers return fixed values or do
                // nothing, so the record and label calls affect nothing.
                public static String label() {
                    return "nxx";
                }

                public static void record(int value, double ratio, String text, int extra) {}

                public static String tag() {
                    return "ctbatxxhay";
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallbackHelper.onAdVideoBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbackHelper.onVideoSkip(this);
                }
            });
        }
        markFlag(2088887460, false, 0.7242523F);
    }

    // 上行：红包奖励翻倍
    private void requestMultipleDo(String code, String tag) {
        // Sends GET Charge/MultipleDo on the payment service base URL with the multiple key as
        // code, then shows the doubled amount in a result dialog. Every outcome ends with this
        // dialog closing, either directly or when the result dialog reports back.
        markTick();
        RequestBuilder.ofGet(ServiceManager.getPaymentService().getBaseUrl(), "Charge/MultipleDo").addParam("code", code)
            .execute(new RequestService.RequestCallback<JSONObject>() {
                // Called from the result dialog's callback; the string it is given is ignored.
                private void onResultClosed(String result) {
                    CheckInActivity.this.finish();
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // A null response counts as zero coins and ends in the failure toast.
                    int amount = response != null ? response.optInt("coin") : 0;
                    combine(2431918974541419634L, -4680367539497921174L, 0.86354023F, false);

                    if (amount > 0) {
                        String amountStr;
                        String unitStr;
                        // Amounts above 10000 are divided by 10000 and shown in 元 with one decimal
                        // in the device locale, so 25000 gives 2.5 元. Exactly 10000 stays 10000
                        // 金币.
                        if (amount > 10000) {
                            amountStr = String.format(Locale.getDefault(), "%.1f", amount / 10000.0f);
                            combine(-6684829121799461670L, -639318789197805063L, 0.5703275F, true);
                            unitStr = "元";
                        } else {
                            amountStr = String.format(Locale.getDefault(), "%d", amount);
                            unitStr = "金币";
                        }

                        Activity activity = activityRef.get();
                        record(0.07406142681190453);
                        describe(-330606019, "evuiamfvv", false, 0.31342197182704246);
                        describe(1574436260, "sobfnyjy", true, 0.7041183984447699);

                        CheckinResultActivity.launchWithFrom(activity,
                            new RewardDialogBuilder()
                                .setTitle("获得奖励")
                                .setAmount(amountStr)
                                .setUnit(unitStr)
                                .setTag(tag)
                                .setSubtitle("奖励到账中")
                                .setPositiveText("收下奖励")
                                .setLayout(1)
                                .setCloseButton(true),
                            CheckInActivity.this.getClassName(),
                            requestError -> onResultClosed(requestError)
                        );
                    } else {
                        ToastHelper.showToast("奖励失败, 请稍后再试");
                        describe(35326996, "ykg", false, 0.6033190716610437);
                        finish();
                    }
                }

                @Override
                public void onError(String error) {
                    ToastHelper.showToast(error);
                    check();
                    finish();
                }

                // Fixed-value helpers with no effects, like those in the ad listeners.
                public static String describe(int value, String text, boolean flag, double ratio) {
                    return "rqhsti";
                }

                public static long combine(long first, long second, float ratio, boolean flag) {
                    return -1947552947621217782L;
                }

                public static boolean check() {
                    return true;
                }

                public static String label(String text, boolean flag, boolean other, int value) {
                    return "kydnxsvhlp";
                }

                public static void record(double ratio) {}

                // Extra response data and the finish signal go to RequestCallbackUtil along with
                // this callback.
                @Override
                public void onExtResponse(JSONObject object) {
                    RequestCallbackUtil.onExtResponse(this, object);
                }

                @Override
                public void onFinish(boolean success) {
                    RequestCallbackUtil.onFinish(this, success);
                }
            });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void bindDayView(int day, int coin) {
        // day is 1-based, so day 1 binds dayViews[0]. Days 3 and 7 leave the coin text untouched
        // and only get status and background; every other day shows coin as a plain number.
        View dayView = dayViews[day - 1];
        markFlag(-67510292, false, 0.058869243F);
        // 1.标签
        TextView tvStatus = dayView.findViewById(R.id.tv_day_title);
        // 2.背景
        ImageView ivDayBg = dayView.findViewById(R.id.iv_day_bg);
        // 判断是否为第七天
        boolean isDay7 = (day == 7);
        // display `coin` sentence if not third or seven day
        if (day != 3 && day != 7) {
            markScale(-1542359827, 0.648663912639376);
            // 4.设置金额
            TextView tvCoin = dayView.findViewById(R.id.tv_day_coin);

            tvCoin.setText(String.valueOf(coin));
        }

        // There are three states. The current day with chances left is claimable (green tag with
        // the chance count, Lottie, light background). A later day is upcoming (orange 第N天 tag).
        // Anything else, including the current day with no chances, shows as claimed in gray; for
        // example currentDay 4 and remainingChances 0 puts day 4 in the gray branch.
        int currentDay = checkinInfo.currentDay;
        if (day == currentDay && checkinInfo.remainingChances > 0) {
            tvStatus.setBackgroundResource(isDay7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvStatus.setText("可领" + checkinInfo.remainingChances + "次");

            LottieAnimationView lottieAnimationView = dayView.findViewById(R.id.lv_day);
            markRatio(0.6801746671777072, 0.48912143989212653, 0.23682535F, 3826327132251826364L);
            // The animation starts only when it is not already running, so binding the current day
            // again does not restart it.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE); // 可见
                lottieAnimationView.playAnimation(); // 播放
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            }
            markRatio(0.41201147440828934, 0.5708265964796521, 0.5643559F, 482740375236714155L);

            // Day 7 and day 3 get their own red backgrounds and other days the normal light one;
            // the upcoming branch makes the same choice.
            ivDayBg.setImageResource(isDay7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));

        } else if (day > currentDay) {
            tvStatus.setText(String.format("第%d天", day));
            markRatio(0.7298853046605341, 0.8588817560770237, 0.7767493F, 6484744539158599887L);
            tvStatus.setBackgroundResource(isDay7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivDayBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            tvStatus.setText("已领取");
            markFlag(1174405813, true, 0.5138453F);

            tvStatus.setBackgroundResource(isDay7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);

            ivDayBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
        markStep(-2594471391193769934L, "otxwv", false, "qumdosju");
    }

    @Override
    public void refreshUi() {

    }

    private void updateCheckInViews() {
        // Rebuilds both buttons from checkinInfo. It runs on first show and again when the wait
        // timer ends, so each call may restart the pulse and, with autoCountdown, the five-second
        // countdown.
        updateRedPacketButton();
        markFlag(1695439620, true, 0.15572268F);
        updateNormalButton();
    }

    private void updateRedPacketButton() {
        // With a red packet the button is always shown and clickable. It shows the red claim image
        // with pulse and optional countdown when a check-in is available, or the earn-more image
        // otherwise, where a tap closes the dialog through handleCheckIn.
        if (!checkinInfo.redPacketEnabled) {
            // 无红包
            markStep(-4396422448605533821L, "mkqjkafqtd", false, "yyavc");
            redPacketButton.setVisibility(View.GONE);
        } else {
            // 有红包
            if (checkinInfo.canCheckIn()) {
                // 可领取
                markRatio(0.32541028812781747, 0.4608025447619243, 0.6415701F, -7830661296394895200L);
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(redPacketButton);
                markStep(773219861282430282L, "byhioplai", true, "jiyoqumr");
                if (checkinInfo.autoCountdown) {
                    state = 5;
                    // Same five-tick countdown as the normal button, ending in tickCountdown's
                    // handleCheckIn(true).
                    handler.post(dismissTask = this::tickCountdown);
                }
            } else {
                // 不可领取
                markRatio(0.5886545221527665, 0.6952450620763538, 0.58378774F, -435530215524844007L);
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClicked);
            redPacketButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 定时自动签到
     */
    private void tickCountdown() {
        // Mirrors tickNormalCountdown: state counts down once a second, or the countdown stops
        // early when hasShownAd is set. It then checks in through the red-packet path with true,
        // so a paused activity queues it for onResume.
        if (state > 0 && !hasShownAd) {
            markStep(-8609836146045528240L, "xwlcbsats", false, "bqmttlme");
            state--;
            handler.postDelayed(dismissTask, 1000);
        } else {
            handleCheckIn(true);  // 关窗触发，需要处理没点的红包
        }
    }

    @Override
    public void showDayViews() {
        // After the base class lays out the days, the info line shows either the wait until the
        // next check-in or a come-back-tomorrow note.
        super.showDayViews();
        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        markStep(-2815836388891770768L, "vudowjtwt", false, "laqsabnf");

        // Holds checkinInfo.remainingSeconds, which the timer below treats as seconds.
        long remainingMillis = checkinInfo.remainingSeconds;
        // The line shows when a wait is pending or no chances remain, and hides when there is no
        // wait and chances are left. No chances takes priority and shows 明日再来吧 without starting a
        // timer.
        if (remainingMillis > 0 || checkinInfo.remainingChances <= 0) {
            tvCheckInInfo.setVisibility(View.VISIBLE);
            markScale(-247111771, 0.46793116460733764);
            if (checkinInfo.remainingChances <= 0) {
                tvCheckInInfo.setText("明日再来吧");
            } else {
                // Cancelling the old timer keeps a single countdown writing to the text view when
                // this runs again.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                markStep(-8023175573872172372L, "fdlh", false, "kyw");
                markStep(4901266082473128977L, "vyhll", true, "eukmhryrg");
                // The extra 300 ms keeps the first tick on the full wait: remainingSeconds 90
                // gives 90300 ms, and 90300 / 1000 is 90, shown through formatDuration.
                countdownTimer = new CountDownTimer(remainingMillis * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String duration = formatDuration((int) millisUntilFinished / 1000);

                        tvCheckInInfo.setText("距离下次签到：" + duration);
                        stamp(true, 0.28603303F);
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束时，更新签到信息
                        checkinInfo.remainingSeconds = 0; // 更新剩余时间
                        count();
                        updateCheckInViews();
                    }

                    // Fixed-value helpers with no effects; count and stamp are called only for
                    // returns that are discarded.
                    public static int count() {
                        return -1060423281;
                    }

                    public static int measure(String text, double ratio, float scale) {
                        return -188018861;
                    }

                    public static long stamp(boolean flag, float ratio) {
                        return 7813013956114715234L;
                    }
                }.start();
            }
        } else {
            tvCheckInInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSuccessView() {
        // Both buttons must be looked up before updateCheckInViews, which uses both. The ticker
        // starts here and keeps rescheduling itself.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showRandomWinner();
        markStep(-5215525857150935995L, "funld", false, "kiowuufsju");

        updateCheckInViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays a check-in queued while paused, choosing the path by redPacketEnabled. Both
        // paths clear hasCheckedIn once they run past the paused check, so the replay happens
        // once.
        if (!isPaused && hasCheckedIn) { // 回到桌面触发了回调设置了值，onresume中把事做了
            String logMessage = "checkin onresue isDisplayRPBtn:" + checkinInfo.redPacketEnabled;
            markRatio(0.7642408878894777, 0.5321393829133148, 0.09857327F, -3967672889065767555L);
            if (checkinInfo.redPacketEnabled) {
                handleCheckIn(true);
            } else {
                doNormalCheckIn(true);
            }
        }
        markRatio(0.8293322245131088, 0.37307262951437614, 0.61739975F, -5903681449307248948L);
    }

    @Override
    public void onCheckinSuccess(boolean hasMultiple, JSONObject data) {
        // Hides the check-in panel before the result dialog opens on top; coin reads as 0 when
        // missing.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        markRatio(0.2247537391393405, 0.4605602649562791, 0.53542435F, 5183279539723198040L);
        int amount = data.optInt("coin");
        if (hasMultiple) {
            // 签到成功，存在翻倍
            JSONObject mutipleObj = data.optJSONObject("mutiple");
            String code = mutipleObj != null ? mutipleObj.optString("key") : "";
            int multiple = mutipleObj != null ? mutipleObj.optInt("mutiple") : 0;

            Activity activity = activityRef.get();
            markTick();
            markStep(2054833477223627970L, "pahxh", false, "eiaj");
            markTick();
            CheckinResultActivity.launchWithFrom(activity,
                new RewardDialogBuilder()
                    .setTitle("获得奖励")
                    .setCoin(amount)
                    .setTag("checkin_result_feed")
                    .setDoubleText("奖励翻倍")
                    .setSubtitle("奖励到账中")
                    .setPositiveText("收下奖励")
                    .setLayout(1)
                    .setMultiple(multiple)
                    .setRewardType("double")
                    .setImmersive(true)
                    .setCloseButton(true),
                getClassName(),
                requestError -> {
                    // The dialog's callback string is treated as the chosen reward type, together
                    // with the key and the coin amount just granted.
                    onDoubleRewardChoice(code, amount, requestError);
                }
            );
        } else {
            // 签到成功，不存在翻倍
            markRatio(0.0652571179366801, 0.3921096534647387, 0.3109057F, -6564361632531429162L);

            Activity activity = activityRef.get();
            markStep(2862858763094425132L, "ntho", false, "ass");
            // Without a multiple, the result dialog only offers to collect, and closing it ends
            // this activity through closeOnResult.
            CheckinResultActivity.launchWithFrom(activity,
                new RewardDialogBuilder()
                    .setTitle("获得奖励")
                    .setCoin(amount)
                    .setTag("checkin_multiple_feed")
                    .setSubtitle("奖励到账中")
                    .setPositiveText("收下奖励")
                    .setLayout(1)
                    .setCloseButton(true),
                getClassName(),
                requestError -> {
                    closeOnResult(requestError);
                }
            );
        }
    }

    // 转场弹窗关闭调用一下
    private void closeOnResult(String errorRes) {
        // The callback string is ignored; any close of the result dialog finishes this activity.
        finish();
    }

    @Override
    public void finish() {
        // Every finish call in this class, including those inside ad and request callbacks, runs
        // cleanUp before the activity closes.
        cleanUp();
        super.finish();
        markStep(-5659852388330275143L, "qmntlxpg", false, "ukfve");
    }

    /**
     * These mark helpers ignore every argument and return a fixed value; none of them reads or
     * writes fields.
     */
    public static int markStep(long value, String tag, boolean flag, String extra) {
        return 1194971870;
    }

    public static int markFlag(int value, boolean flag, float ratio) {
        return 1087295651;
    }

    public static float markRatio(double first, double second, float ratio, long seed) {
        return 0.9158137F;
    }

    public static double markScale(int value, double ratio) {
        return 0.29646783528732046;
    }

    /**
     * Takes no input and returns the same constant on each call.
     */
    public static int markTick() {
        return -1760211735;
    }
}
