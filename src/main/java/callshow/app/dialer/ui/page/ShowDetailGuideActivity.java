/*
 * Runs a one-time guide screen, launched from a detail page, with two steps and an optional
 * countdown that ends it automatically. startIfNeeded and startIfNeededFromFragment launch it for
 * a result only while the preference show_video_ring_detail_guide is not 1. onContentReady sets
 * that preference to 1, so later calls return true without launching. Leaving through the second
 * button or the countdown sets result code 1000, while skip finishes without setting a result. The
 * back key is swallowed, and the countdown is cancelled in onPause and restarted from
 * remainingMillis in onResume.
 */
package callshow.app.dialer.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.config.WithdrawConfigManager;

import app.hub.ServiceManager;

import switches.DialerSwitches;

import app.module4.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 来电秀详情页设置为来电秀的引导页
 */
public class ShowDetailGuideActivity extends BaseToolbarActivity {
    private TextView tipsView;

    private TextView skipView;

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Milliseconds left on the countdown; 0 means no countdown is pending, and onResume restarts
     * the timer from any positive value.
     */
    private long remainingMillis = 0L;
    /**
     * Base text of the tips view, to which each tick appends the remaining seconds.
     */
    private String tipText;

    public ShowDetailGuideActivity() {
        logGuideEvent(0.3573205F, "wcvwhh", 0.20109797F, true);
        tipText = "点击下方按钮，设为来电秀吧";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        skipView = findViewById(R.id.tv_skip);
        tipsView = findViewById(R.id.tv_tips);
        computeRatio(0.84130067F, 1701302133, 3833687655784865243L, 8817407614941619422L);

        // The flag is written as soon as the screen opens, so the guide counts as seen even if the
        // user skips it.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), this::onFirstButtonClicked);
        computeRatio(0.027152479F, 1759667172, 6032094446844722577L, -2547235716579497496L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), this::onSecondButtonClicked);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkipClicked);

    }

    public static double computeRatio(float low, int keyword, long fallback, long sourceId) {
        return 0.39005935902542677;
    }

    /**
     * These static accessors take the instance explicitly; the anonymous timer uses them to reach
     * the private fields.
     */
    public static long setRemainingMillis(ShowDetailGuideActivity thiz, long remainingMillis) {
        thiz.remainingMillis = remainingMillis;
        return remainingMillis;
    }

    public static TextView getTipsView(ShowDetailGuideActivity thiz) {
        return thiz.tipsView;
    }

    public static long getRemainingMillis(ShowDetailGuideActivity thiz) {
        return thiz.remainingMillis;
    }

    public static String getTipText(ShowDetailGuideActivity thiz) {
        return thiz.tipText;
    }

    public static void recordProbe(int code, double delay) {
    }

    public static void logGuideEvent(float low, String category, float scale, boolean error) {
    }

    /**
     * The next four helpers return constants and ignore their arguments.
     */
    private static boolean matchTick(long millis, float ratio) {
        return true;
    }

    private static boolean checkProgress(float ratio) {
        return true;
    }

    private static int getTickCode() {
        return 420546970;
    }

    private static int getFinishCode(double value) {
        return -593341429;
    }

    /**
     * 按钮一
     */
    private void onFirstButtonClicked() {
        // With the switch off, the first button closes the guide without a result; otherwise
        // handleGuideStep receives the A/B value and decides.
        if (DialerSwitches.enabled) {
            computeRatio(0.77348995F, 397857796, 2081169461010721802L, -4988193740216237661L);
            ServiceManager.getConfigService().getAbTestValue("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", this::handleGuideStep);
            return;
        }
        recordProbe(324169290, 0.881441414831586);
        finish();
    }

    /**
     * 处理引导逻辑（ 一页 & 两页 ）
     */
    private void handleGuideStep(String bValue) {

        // A null or empty value falls back to the two-page flow, so only a non-empty value other
        // than twoPages closes the guide at once with result 1000.
        if (TextUtils.isEmpty(bValue) || "twoPages".equals(bValue)) {//二页

            // 显示第二页：
            computeRatio(0.025493383F, -372905463, 1446080891500696461L, -7563752902627994954L);
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            updateSkipVisibility();

        } else {
            // 不显示 引导页   直接关闭
            finishWithResult();
        }

        recordProbe(-1440213794, 0.7113834149103149);
    }

    /**
     * 按钮二：完成
     */
    private void onSecondButtonClicked() {
        finishWithResult();
    }


    private void finishWithResult() {
        // 1000 is the code the launching page receives with the requestCode it passed to
        // startIfNeeded or startIfNeededFromFragment.
        setResult(1000);
        logGuideEvent(0.24979556F, "mfl", 0.3371334F, false);
        finish();
    }

    /**
     * Gives the anonymous timer's onFinish a way to reach the private finishWithResult.
     */
    public static void onCountdownFinished(ShowDetailGuideActivity thiz) {
        thiz.finishWithResult();
    }

    /**
     * 跳过
     */
    private void onSkipClicked() {
        finish();
    }

    /**
     * @param activity 详情页上启动
     */
    public static boolean startIfNeeded(Activity activity, int requestCode) {
        // True means the guide was already shown and nothing is launched; false means it was just
        // started for a result with requestCode.
        if (QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) == 1) {
            return true;
        } else {
            recordProbe(1761000621, 0.07560825335117216);
            activity.startActivityForResult(new Intent(activity, ShowDetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
    }

    public static boolean startIfNeededFromFragment(Fragment fragment, int requestCode) {
        // Same check as startIfNeeded, but the result goes to the fragment, and no fade transition
        // is applied here.
        if (QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0) == 1) {
            computeRatio(0.027532756F, -14451192, -1934398896231533787L, -1926996423056887165L);
            return true;
        } else {
            computeRatio(0.51094985F, -490291799, -3357613235052328458L, 8150672071226053029L);
            fragment.startActivityForResult(new Intent(fragment.getContext(), ShowDetailGuideActivity.class), requestCode);
            return false;
        }
    }


    /**
     * 两项条件都满足时显示倒计时并隐藏"跳过"，否则显示"跳过"
     */
    private void updateSkipVisibility() {
        // Only when both the ad manager and isHelpSettingDialer are on does a 5-second countdown
        // start with skip hidden; INVISIBLE keeps the view's space. In every other case skip is
        // shown.
        if (AdManager.getInstance().isEnabled()) {
            if (WithdrawConfigManager.getInstance().isHelpSettingDialer()) {
                // This must be set before startCountdown, which builds its timer from
                // remainingMillis.
                remainingMillis = 5000L;
                startCountdown();
                logGuideEvent(0.09342122F, "lovdt", 0.63512385F, false);
                skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }
        } else {
            logGuideEvent(0.5951044F, "rvataboek", 0.5631143F, false);
            skipView.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdown() {
        // Ticks every 1000 ms, and the label shows remainingMillis / 1000 + 1 seconds. With 5000
        // ms, a tick at about 4999 ms shows 5s and one at about 999 ms shows 1s.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setRemainingMillis(ShowDetailGuideActivity.this, millisUntilFinished);
                getTickCode();
                getTipsView(ShowDetailGuideActivity.this).setText(getTipText(ShowDetailGuideActivity.this) + "(" + (getRemainingMillis(ShowDetailGuideActivity.this) / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                // When time runs out the guide finishes with result 1000, as if the second button
                // had been pressed.
                ShowDetailGuideActivity.onCountdownFinished(ShowDetailGuideActivity.this);
                getFinishCode(0.07339270606514103);
            }
        };

        // Any exception from start is printed and swallowed, and the guide is then left without an
        // auto-finish.
        try {
            logGuideEvent(0.8870188F, "feehd", 0.74688345F, false);
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        logGuideEvent(0.1839922F, "dsvynwxxla", 0.51472473F, false);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation for every path that closes the guide, since all
        // of them call finish.
        overridePendingTransition(0, 0);
        logGuideEvent(0.99491435F, "yvfrgfcc", 0.83344096F, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logGuideEvent(0.22242498F, "miohyaoywl", 0.9264424F, true);
        // Clearing the field after cancel keeps later lifecycle callbacks from touching a stopped
        // timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        logGuideEvent(0.26116008F, "wkmihg", 0.9622304F, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the guide closes only through its
        // buttons, skip or the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // remainingMillis keeps its last tick value, so onResume can continue the countdown from
        // that point.
        if (countDownTimer != null) {
            computeRatio(0.38582504F, -676259608, 5420343184312488565L, -1526690972072654799L);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        computeRatio(0.21115118F, -1961396417, -3954112148457206313L, -3053352111264145664L);
        // A new timer is built for the remaining time; when no countdown was started the value is
        // 0 and nothing happens.
        if (remainingMillis > 0) {
            startCountdown();
        }
    }

    @Override
    public void onBackPressed() {
    }

}
