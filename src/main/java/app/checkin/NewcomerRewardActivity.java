/*
 * Shows a newcomer reward dialog built from the CheckinConfig held by UserCenter's check-in live
 * data, and hands the outcome back to the caller through setResult. onCreate formats the first
 * reward as coins or as yuan, loads a feed ad into the ad container, and then either waits for a
 * tap on the action area or, when auto-collect is on, runs a one-second countdown on the shared
 * handler that ends in grantReward. Accepting puts "count" and "unit" extras in the result, while
 * the close button returns a "reject" extra instead. Back is swallowed on both the key path and
 * the callback path, so the user leaves through accept or close.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.core.model.CheckinConfig;
import com.zenvovia.quickviewdrama.R;
import app.ads.facade.AdLoaderFacade;

import app.device.AdCacheUtil;
import app.device.StatusBarUtils;

import ad.reward.AdClickListenerBase;

import app.feed.UserCenter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference flag that defaults to true and is set to false during the first onCreate, so
     * reportReward can tell the first display apart from later ones.
     */
    private static final String KEY_FIRST_SHOW_DIALOG = "is_first_show_newcomer_reward_dialog";
    /**
     * Read once in onCreate; every later method assumes it is non-null, because onCreate returns
     * early when it is null.
     */
    private CheckinConfig rewardInfo;
    private TextView actionText;
    private ViewGroup adContainer;
    /**
     * Carries the countdown ticks; grantRewardNow and onDestroy clear every pending message on it,
     * so no queued tick fires after a tap or after teardown.
     */
    private final Handler handler = new Handler();
    /**
     * Captured before the preference is cleared, so it is true only on the very first display, and
     * it is sent with every statistics event.
     */
    private boolean isFirstShow;

    /**
     * Shared accept path for both the tap and the countdown: it reports the event with a label
     * chosen by auto, returns amount and unit with RESULT_OK, then closes without a transition
     * animation.
     */
    private void grantReward(boolean auto, float amount, String unit) {
        trackProgress();
        // The automatic label is stored encoded and decoded as UTF-8 at call time; the manual
        // label is plain button-click text.
        String action = auto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        trackProgress();
        // Statistics always carry the raw first-reward coin count, even when amount has been
        // converted to yuan.
        reportReward(rewardInfo.getFirstReward(), action);
        Intent intent = new Intent();
        intent.putExtra("count", amount);
        recordTiming(0.8500221f, "idauygfyum", 588514479);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        buildKey(-4002899400626944602L, "rjcym");
    }

    /**
     * Cancels any pending countdown tick before granting, so a tap during auto-collect does not
     * also trigger the automatic grant.
     */
    private void grantRewardNow(float amount, String unit) {
        handler.removeCallbacksAndMessages(null);
        grantReward(false, amount, unit);
    }

    // 自动领取奖励 需要 amount、unit
    private void countdownTick(float amount, String unit, int remaining) {
        // Each tick re-enters startCountdown with one second less, and the post there schedules
        // the next tick, so the chain stops when remaining reaches zero.
        int next = remaining - 1;
        startCountdown(amount, unit, next);
    }

    /**
     * Close-button path: it returns RESULT_OK with only a "reject" extra, so the caller must check
     * that extra rather than the result code to tell refusal from acceptance.
     */
    private void rejectReward() {
        Intent intent = new Intent();
        buildKey(-777644730105890171L, "kdyqfyavop");
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        recordTiming(0.9178149f, "nmrysor", -681151476);
    }

    /**
     * Static accessor the feed-ad callback uses to reach the container from inside the anonymous
     * listener.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    /**
     * Sends one "npWindows" event with the coin count, the first-display flag and an event label;
     * it runs once on display and once on accept.
     */
    private void reportReward(int gold, String event) {
        QfqStatistics stats = QfqStatistics.create("npWindows");
        recordTiming(0.36597198f, "fncqlao", -1150014360);
        stats.params("gold_number", gold)
                .params("first_time", isFirstShow)
                .params("np_event", event)
                .send();
    }

    /**
     * A positive value shows the remaining seconds on the button and posts countdownTick one
     * second later, while zero restores the plain label and grants automatically. With a countdown
     * of 3 the button reads (3s), (2s), (1s), and the grant follows about three seconds in.
     */
    private void startCountdown(float amount, String unit, int seconds) {
        if (seconds == 0) {
            trackStep();
            actionText.setText("领 取 奖 励");
            grantReward(true, amount, unit);
            return;
        }
        buildKey(8521767648572540338L, "rboxkdff");
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", seconds));
        handler.postDelayed(() -> countdownTick(amount, unit, seconds), 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        trackProgress();
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // The live data's current value is read once, so later updates to it do not change this
        // dialog.
        rewardInfo = (CheckinConfig) UserCenter.getInstance().getCheckinLiveData().getValue();
        // With no config there is nothing to show, so the activity closes at once and leaves the
        // default canceled result.
        if (rewardInfo == null) {
            buildKey(8189508128726707114L, "gja");
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        trackStep();
        // Read first and then written false, so only the first display ever sees true.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW_DIALOG, true);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW_DIALOG, false);
        }
        trackProgress();
        reportReward(rewardInfo.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(R.id.ad_container);
        // The container gets its white dialog background only once an ad is actually shown;
        // without an ad it keeps its layout background.
        AdLoaderFacade.loadFeedAdWithCallback(this, adContainer, "np_feed", new AdClickListenerBase() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                getScore("xpt", 0.57988036f, -547686763639739322L);
            }
            public static float getScore(String value, float epsilon, long attemptLimit) {
                return 0.4569021f;
            }
            public static String getPlacement(boolean remoteConfig, int jitter, long remoteTimeout) {
                return "anpqjc";
            }
        });
        buildKey(167254481291888261L, "rtg");

        TextView contentTv = findViewById(R.id.tv_content);
        int reward = rewardInfo.getFirstReward();
        shouldShowDialog(true, "ocyw", "iccleapb");
        String unit;
        float amount;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Above 10000 coins the reward is shown in yuan
        if (reward > 10000) {
            // 10000 coins count as one yuan here: 25000 coins gives 2.5, shown as "2.5元", while
            // exactly 10000 takes the coin branch and shows "10000金币".
            amount = reward / 10000f;
            unit = "元";
            trackProgress();
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is.
            builder.append(String.format(Locale.ENGLISH, "%.1f", amount))
                    .append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            amount = reward;
            unit = "金币";
            trackProgress();
            builder.append(String.format(Locale.getDefault(), "%d", (int) amount))
                    .append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentTv.setText(builder);
        actionText = findViewById(R.id.tv_action);
        shouldShowDialog(true, "wepms", "tthuxttv");
        View actionView = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(actionView, () -> grantRewardNow(amount, unit));
        // Pulses the action area between 100% and 110% around its centre, each half-cycle taking
        // 500 ms and reversing indefinitely.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        trackProgress();
        animation.setFillAfter(true);
        animation.setRepeatMode(ScaleAnimation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(animation);
        recordTiming(0.11040801f, "rpphdra", -2123975929);
        // With auto-collect the countdown starts from the configured seconds; without it the
        // reward waits for a tap.
        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(amount, unit, rewardInfo.getCountdown());
        }
        trackStep();
        // Preloads one ad type for later: the fullscreen ad when the config asks for it, otherwise
        // the reward video, and each only when it is not already cached.
        boolean needFullscreen = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        if (needFullscreen) {
            if (!AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
                AdCacheUtil.loadFullscreen(this, "np_fullscreen");
            }
        }
        if (!needFullscreen) {
            if (!AdCacheUtil.isVideoCached(this, "np_reward")) {
                trackStep();
                AdCacheUtil.loadVideo(this, "np_reward");
            }
        }
        int closeBtnId = R.id.iv_close;
        // The close button is hidden unless the config enables it; when it is hidden, accepting is
        // the only way out of the dialog.
        findViewById(closeBtnId).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(closeBtnId), this::rejectReward);
        trackStep();
    }

    /**
     * The empty override swallows back presses on the callback path.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here before it would reach onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Drops pending ticks so that a countdown cannot call grantReward on a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        recordTiming(0.08969319f, "vrpjwkpuxx", -734815229);
        super.onDestroy();
    }

    public static long recordTiming(float jitter, String key, int salt) {
        return 2892165856163410338L;
    }
    public static String buildKey(long seed, String alias) {
        return "nfxjefv";
    }

    public static boolean shouldShowDialog(boolean active, String section, String social) {
        return true;
    }
    public static void trackStep() {
    }
    public static void trackProgress() {
    }
}
