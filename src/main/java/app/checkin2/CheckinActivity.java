/*
 * Shows a check-in dialog for new users: it draws a row of day cells, labels one action button by
 * check-in state, and turns a press of that button, or a short automatic countdown, into a
 * check-in. requestVideo is the single entry point. It cancels any running countdown, holds back
 * automatic requests while isLoading2 is set (onResume replays them), then throttles loadCheckin.
 * loadCheckin reports the click, then either runs the video path (doCheckin), does a plain
 * check-in, or closes. Shared fields such as checkinInfo, handler, countdownRunnable, countdown
 * and isMultiple link the countdown, the ad callbacks and onCheckinSuccess, which opens a reward
 * or result screen and finishes.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.core.newcomer.R;
import app.checkin.ui.CheckinDialogActivity;
import app.newcomer.manager.NewcomerManager;

import app.ui.popup.PopupConfig;

import app.hub.ServiceManager;

import callback.AdEventHost;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到
 */
public class CheckinActivity extends CheckinDialogActivity {

    /**
     * activity拉起方法
     */
    public static void start(Activity activity, boolean isLatestData) {

        // Returns without launching while isActive is true, so repeated calls cannot stack a
        // second dialog.
        if (isActive) return;

        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        // NO_ANIMATION makes the dialog appear without the default activity transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * 处理按钮
     */
    private void refreshButton() {

        TextView textView = findViewById(R.id.tv_countdown);

        if (checkinInfo.isAvailable()) {

            // Removes any earlier countdown before posting a new one; otherwise two runnables
            // would share countdown and it would drop twice per second.
            if (countdownRunnable != null) {
                handler.removeCallbacks(countdownRunnable);
            }

            if (checkinInfo.hasVideo) {// 视频签到
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            if (checkinInfo.canReceive) {// 存在未领取，则显示领取文案
                // Starting at 3 shows "领取(3s)", "领取(2s)" and "领取(1s)" one second apart, then the
                // tick at 0 fires requestVideo(true).
                countdown = 3;
                // The runnable is stored in the field before it is posted, so updateCountdownText
                // can repost it and requestVideo can cancel it.
                handler.post(countdownRunnable = () -> updateCountdownText(textView));
            } else {
                textView.setText("领取");
            }
        } else {
            textView.setText("赚取更多金币");
        }
    }

    /**
     * 领取倒计时文案
     */
    private void updateCountdownText(TextView textView) {

        // Once finished is set, ticks stop updating the view and never fire the automatic request.
        if (finished) return;
        if (countdown > 0) {
            textView.setText(String.format("领取(%ds)", countdown));
            countdown--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            // Negative counts are shown as 0.
            textView.setText(String.format("领取(%ds)", countdown < 0 ? 0 : countdown));
            requestVideo(true);
        }
    }

    @Override
    public void showSuccessView() {

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::checkinManually);

        // 刷新按钮
        refreshButton();
    }

    /**
     * 手动签到
     */
    private void checkinManually() {
        requestVideo(false);
    }

    /**
     * 签到处理逻辑
     */
    public synchronized void requestVideo(boolean isAuto) {

        // Cancels a pending countdown, so a manual press is not followed by an automatic request
        // for the same check-in.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }

        // While loading, an automatic request is kept in pendingAuto for onResume to replay, and a
        // manual one is dropped.
        if (isLoading2) {
            if (isAuto) this.pendingAuto = true;
            return;
        }

        pendingAuto = false;
        String msg = "auto check-in:" + isAuto;
        // Runs loadCheckin through QfqFunctionUtil.throttle under a fixed key with 3000, so every
        // entry path shares one throttle.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> loadCheckin(isAuto), 3000);
    }

    /**
     * 签到流程
     */
    private void loadCheckin(boolean isAuto) {

        if (checkinInfo.isAvailable()) {

            if (checkinInfo.hasVideo) {// 视频
                // The report label depends on isAuto: an encoded label for automatic clicks and a
                // plain one for manual clicks.
                reportClick(0, isAuto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                doCheckin();
            } else {// 非视频
                reportClick(0, isAuto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                requestNormalCheckin();
            }
        } else {// 赚取更多金币
            reportClick(0, "赚取更多金币点击");
            // Releases data before finishing when no check-in is available and the button means
            // "earn more coins".
            releaseData();
            finish();
        }
    }

    /**
     * 执行签到流程
     */
    private void doCheckin() {

        // If the user is already checked in, no video is shown: a result feed ad loads unless the
        // ad rule skips it, then the check-in is requested as non-multiple with empty extra.
        if (checkinInfo.isCheckedIn()) {

            if (!NewcomerManager.getInstance().getAdRule().skipResultFeed)
                ServiceManager.getVideoService().showFeedAd(activityRef.get(), "checkin_result_feed");

            requestCheckin(false, false, "");
        } else {
            // Otherwise an ad is shown first. Its full-screen flag and title key come from
            // isMultiple, which refreshUi sets, and they match the keys refreshUi used to request
            // the same ad.
            ServiceManager.getAdService().closeInterstitialAd(new PopupConfig(activityRef.get()).setFullScreen(isMultiple)
                            .setTitle((isMultiple) ? getFullscreenKey() : getMultipleRewardKey()),
                    new AdEventHost.AdVideoListener() {

                        @Override
                        public void onVideoShow(String scene) {

                            if (!NewcomerManager.getInstance().getAdRule().skipResultFeed) {
                                ServiceManager.getVideoService().showFeedAd(activityRef.get(), "checkin_result_feed");
                            }
                        }

                        @Override
                        public void onResponse(boolean success, String extra) {
                            // Only a successful ad leads to requestCheckin, which receives the
                            // ad's extra string. On failure the data is released and the dialog
                            // closes with no check-in.
                            if (success) {
                                requestCheckin(false, isMultiple, extra);
                            } else {
                                releaseData();
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * 普通奖励关键字
     */
    private String getMultipleRewardKey() {

        return "checkin_multiple_reward";
    }

    /**
     * 翻倍奖励关键字
     */
    private String getFullscreenKey() {

        return "checkin_multiple_fullscreen";
    }

    @Override
    public void refreshUi() {

        // Video check-ins not yet done get isMultiple set here and a full-screen or reward ad
        // requested ahead of time. doCheckin later reads that isMultiple to pick the ad and the
        // reward type.
        if (checkinInfo.hasVideo) {
            if (!checkinInfo.isCheckedIn()) {
                isMultiple = checkinInfo.isMultipleAvailable();
                if (isMultiple) {// 翻倍签到
                    ServiceManager.getVideoService().showFullscreenAd(activityRef.get(), getFullscreenKey());
                } else {// 普通签到
                    ServiceManager.getVideoService().showRewardAd(activityRef.get(), getMultipleRewardKey());
                }
            }
        } else {// 非视频签到
            if (!NewcomerManager.getInstance().getAdRule().skipMultipleFeed)
                ServiceManager.getVideoService().showFeedAd(activityRef.get(), "checkin_multiple_feed");
        }

    }

    /**
     * 签到成功回调
     *
     * @param isMultiple {是否多倍}
     */
    @Override
    public void onCheckinSuccess(boolean isMultiple, JSONObject data) {

        // optInt gives 0 when "coin" is absent.
        int reward = data.optInt("coin");

        if (isMultiple) {
            // Multiplier data is read from the "mutiple" object. If it is missing, the count
            // becomes 0 and the key "".
            JSONObject keyObj = data.optJSONObject("mutiple");
            int number = keyObj != null ? keyObj.optInt("mutiple") : 0;
            String key = keyObj != null ? keyObj.optString("key") : "";

            CheckinRewardActivity.launch(activityRef.get(), reward, number, key);
        } else {
            CheckinResultActivity.startWithCoins(activityRef.get(), String.valueOf(reward));
        }

        // Finishes only after the next screen is launched, so the reward or result screen replaces
        // this dialog.
        finish();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Replays an automatic request that arrived while loading, once loading has ended.
        if (!isLoading2 && pendingAuto) {
            requestVideo(true);
        }
    }

    @Override
    public void bindDayView(int number, int value) {

        // Day numbers start at 1, so day 1 uses dayViews[0].
        View dayView = dayViews[number - 1];
        TextView tvNumber = dayView.findViewById(R.id.tv_day_title);
        TextView tvValue = dayView.findViewById(R.id.tv_day_desc);

        if (number == checkinInfo.currentDay) {

            // With no multiple check-ins left, the current day shows a tick. Its title reads
            // "明日再来吧" while a wait remains and "已领取" otherwise.
            if (checkinInfo.multipleLeft <= 0) {// 无余量

                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvNumber.setText(checkinInfo.remainingSeconds > 0 ? "明日再来吧" : "已领取");
                tvNumber.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvValue.setTextColor(Color.parseColor("#FFE63214"));
            } else {// 有余量

                if (checkinInfo.remainingSeconds > 0) {
                    // Cancels the old timer before rebinding, so two timers never write to the
                    // same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    // The total length is remainingSeconds × 1000 + 300 ms with one tick per
                    // second. For example, 90 seconds gives 90300 ms, and each tick shows the
                    // whole seconds left through formatDuration.
                    countDownTimer = new CountDownTimer(1000 * checkinInfo.remainingSeconds + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvNumber.setText("距:" + formatDuration((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // When the wait ends, remainingSeconds is cleared so later checks
                            // treat the day as claimable, and refreshButton updates the button
                            // label.
                            checkinInfo.remainingSeconds = 0;
                            tvNumber.setText(String.format("可领%d次", checkinInfo.multipleLeft));

                            refreshButton();
                        }
                    }.start();
                } else {
                    tvNumber.setText(String.format("可领%d次", checkinInfo.multipleLeft));
                }
                // Days 3 and 7 get no rotating shine.
                if (number == 3 || number == 7) {
                } else {
                    ImageView shineView = dayView.findViewById(R.id.iv_day_state_shine);
                    shineView.setVisibility(View.VISIBLE);
                    // Starting the rotation only when none is attached keeps repeated binds from
                    // restarting it.
                    if (shineView.getAnimation() == null) {
                        // Rotates around the view's center, one full turn every 2000 ms with
                        // linear speed, repeating without end.
                        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);//设置动画持续时间
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        shineView.startAnimation(rotateAnimation);
                    }
                }

                tvNumber.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvValue.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {// 非当前天
            // Past days are shown as claimed: dimmed to 30% opacity and ticked.
            if (number < checkinInfo.currentDay) {// 已经领取

                tvNumber.setText("已领取");
                tvNumber.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvValue.setTextColor(Color.parseColor("#FFE63214"));
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                dayView.setAlpha(0.3f);
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {// 未到的天
                tvNumber.setText(String.format("第%d天", number));

                tvNumber.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvValue.setTextColor(Color.parseColor("#FFE63214"));
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        ImageView ivDayState = dayView.findViewById(R.id.iv_day_state);

        // Days 3 and 7 get their own icon and fixed text. Every other day shows its coin value,
        // e.g. value 100 gives "金币x100".
        if (number == 3) {// 第3天
            ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            tvValue.setText("最高5元");
        } else if (number == 7) {// 第7天
            ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
            tvValue.setText("1" + "5元");
        } else {// 非第3天非第7天
            ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
            tvValue.setText(String.format("金币x%d", value));
        }
    }

}
