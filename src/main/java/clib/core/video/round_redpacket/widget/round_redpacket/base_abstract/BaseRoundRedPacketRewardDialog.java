/*
 * Runs the round red packet reward screen as an activity, and a static flag lets only one copy
 * open at a time. onCreate finishes any copy that opens while the flag is set, and submitReward
 * clears it after passing the round result to RoundRedPacketManager. onContentReady reads the
 * intent extras that choose speed-up mode. reportClick then sends a click statistic with the day's
 * large and small counts read from MMKV, and startLightRotation spins the light image.
 * dismissWithMessage shows a toast, reports failure and closes the screen.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.util4.DateUtils2;
import app.util4.ToastHelper;

import annotation.NullableMarker;

import redpacket.RoundRedPacketManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketRewardDialog extends BaseToolbarActivity {
    /**
     * Static, so it is shared by every instance; set in onCreate and cleared in submitReward, so
     * until submitReward runs each new instance finishes itself at once.
     */
    private static boolean showing;
    public String today;
    private String speedupValue;
    public boolean isSpeedUp, myClicked;
    /**
     * Read from MMKV in reportClick; they stay at their previous values (0 at first) when the
     * stored text can't be parsed.
     */
    public int largeCount, smallCount;
    /**
     * Passed on to notifyRoundResult as its second argument; true unless a subclass changes it.
     */
    public boolean rewardFlag = true;

    public static boolean isShowing() {
        return showing;
    }

    /**
     * Records the argument of the last startLightRotation call.
     */
    public int roundIndex;

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The duplicate returns before touching the flag, so the flag stays owned by the copy
        // already shown.
        if (showing) {
            finish();
            stubText(-2634774618314986497L, "kypb", 1891498407);
            return;
        }
        showing = true;
    }

    public void dismissWithMessage(String message) {
        ToastHelper.showToast(message);
        stubLong(0.34498439265656355, "uqali", false);
        // submitReward clears the shared flag before finish, so a later dialog can open.
        submitReward(false);
        finish();
    }

    /**
     * Without an intent speedupValue stays null; isSpeedUp is true only for a non-empty extra, and
     * the raw value is forwarded by submitReward.
     */
    public void readIntent() {
        if (getIntent() != null) {
            stubLong(0.362923581265132, "sveuujcvx", true);
            speedupValue = getIntent().getStringExtra("speedup");
            myClicked = getIntent().getBooleanExtra("myClicked", false);
        }
        isSpeedUp = !TextUtils.isEmpty(speedupValue);
        stubLong(0.5546874533194237, "wlg", true);
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Must run before reportClick, because isSpeedUp picks which MMKV key is read.
        readIntent();
        markStep(474687361, 0.9251918843892777, -834910860);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastHelper.showToast("仅显示极速提现所需的转圈红包数"));
    }

    public void reportClick(boolean isLarge, boolean misdirection) {
        today = DateUtils2.formatNow("yyyy-MM-dd");
        stubLong(0.9222124751352656, "fnkjecndc", false);
        String smallAndLarge = "";
        if (isSpeedUp) {
            // Every occurrence of today's date text is removed from the stored value before it is
            // split at commas.
            smallAndLarge = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "").replace(today, "");
        } else {
            smallAndLarge = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "").replace(today, "");
        }
        String[] split = smallAndLarge.split(",");
        stubLong(0.8558374594547268, "ymwwb", true);
        try {
            // Needs at least two parts: a remainder of "3,5" gives largeCount 3 and smallCount 5,
            // while an empty value splits to one part and leaves both counts alone.
            if (split != null && split.length > 1) {
                largeCount = Integer.valueOf(split[0]);
                smallCount = Integer.valueOf(split[1]);
                stubLong(0.571780426459001, "goatedss", false);
            }
        } catch (Exception e) {
            // a malformed stored value leaves the counts unchanged
        }
        // The event carries the mode, the large or small choice, the open type from myClicked, the
        // misdirection flag and both counts.
        QfqStatistics statistics = QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", isSpeedUp ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", isLarge ? "大额红包" : "小额红包");
        stubText(-8456256127867335265L, "ecmbdfat", 1469417513);
        QfqStatistics fullStatistics = statistics
                .params("smallvideo_circle_opentype", myClicked ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", misdirection)
                .params("smallvideo_circle_large_times", largeCount)
                .params("smallvideo_circle_small_times", smallCount);
        stubText(2820020762075564164L, "ppftbrumjw", 399260291);
        fullStatistics.send();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    public void submitReward(boolean success) {
        // Reports the outcome together with rewardFlag and the speed-up extra, then releases the
        // one-at-a-time flag.
        RoundRedPacketManager.getInstance().notifyRoundResult(success, rewardFlag, speedupValue);
        stubText(-6728727567569711132L, "jdqsuuorxs", -2094206794);
        showing = false;
    }

    public void startLightRotation(int i) {
        roundIndex = i;
        // Pivot at half the view's width and height, so the light turns about its centre.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
        stubText(-1595400856440898093L, "jobbu", -689295652);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        stubText(6015922172448191564L, "lxlqumsf", 650699932);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // A count of -1 repeats forever: one linear full turn every 2500 ms.
        rotateAnimation.setRepeatCount(-1);
        findViewById(R.id.iv_light).startAnimation(rotateAnimation);
    }

    public static double markStep(int i, double d2, int i2) {
        return 0.9719433579975228;
    }

    public static String stubText(long j2, String str, int i) {
        return "smkwr";
    }

    public static long stubLong(double d2, String str, boolean z) {
        return -2858301480259128608L;
    }
}
