/*
 * Shows a blocking risk warning screen and, by default, ends the app when the user dismisses it.
 * The static open methods choose a mode number, an ad flag, tip text and an exit flag.
 * startRiskActivity packs these, along with a stored random id, into intent extras, and onCreate
 * unpacks them, sends an analytics event, fills the views and may load a banner ad. While it is
 * alive, the activity listens to every activity created in the application and reopens the warning
 * in mode 7 for any other screen. finish ends the process only when the exit flag is true.
 */
package risk.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import com.zenvovia.quickviewdrama.R;
import ad.config2.AdRequest;
import app.ad.splash.WebBrowserActivity2;
import app.splash2.BaseOrientationActivity;

import org.json.JSONObject;

import codec.StringDecoder;

import ads3.BannerLoader;
import ads3.AdSdk;

import app.util3.AppConstants;
import app.util3.ScreenUtil;

import app.module4.SdkFacade;
import app.module4.SensorsTracker;

import ads.init.AdSdkManager;

/**
 * 风险警告页面，用于告知用户应用触发了风控条件。
 */
public class RiskWarnActivity extends BaseOrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Mode numbers travel as the riskLevel extra and select a name in resolveModeName; a level of
     * 0 (the extra's default in onCreate) makes the screen finish at once.
     */
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;
    private static final int MODE_FIVE = 5;
    private static final int MODE_SEVEN = 7;
    private static final int MODE_EIGHT = 8;
    private static final int MODE_NINE = 9;
    private static final int MODE_TEN = 10;

    /**
     * Defaults match the getBooleanExtra defaults in onCreate, so an intent without these extras
     * shows the ad and exits on finish.
     */
    private boolean showAd = true;
    private String tipText;
    private String extraTitle;
    private int riskLevel;
    /**
     * When false, the feedback entry is hidden and finish only closes this screen instead of
     * ending the process.
     */
    private boolean exitEnabled = true;

    /**
     * Every mode launched through here gets exitEnabled true; only openWithoutFlag passes false.
     */
    private static void launchInternal(Context context, boolean showAd, String tipText, int riskLevel) {
        startRiskActivity(context, showAd, tipText, riskLevel, true);
    }

    /**
     * Mode 1 is the only launcher that requests the banner ad; the other launchers pass showAd
     * false.
     */
    public static void openDefault(Context context) {
        launchInternal(context, true, null, MODE_ONE);
    }

    /**
     * Mode 7 is also what onActivityCreated reopens when another activity starts while the warning
     * is up.
     */
    public static void openSecondary(Context context) {
        launchInternal(context, false, null, MODE_SEVEN);
    }

    /** The exit prompt again (mode 7, as openSecondary). */
    public static void openMode7(Context context) {
        openSecondary(context);
    }

    public static void openMode2(Context context) {
        launchInternal(context, false, null, MODE_TWO);
    }

    public static void openMode3(Context context) {
        launchInternal(context, false, null, MODE_THREE);
    }

    public static void openMode4(Context context) {
        launchInternal(context, false, null, MODE_FOUR);
    }

    public static void openMode5(Context context) {
        launchInternal(context, false, null, MODE_FIVE);
    }

    public static void openMode8(Context context) {
        launchInternal(context, false, null, MODE_EIGHT);
    }

    /**
     * Supplies a decoded tip text instead of null, so onCreate keeps it rather than falling back
     * to its default text.
     */
    public static void openWithReason(Context context) {
        launchInternal(context, false, StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                MODE_NINE);
    }

    /**
     * Mode 10 with exitEnabled false: the user can leave the warning without the process being
     * killed, and no feedback entry is shown.
     */
    public static void openWithoutFlag(Context context) {
        startRiskActivity(context, false,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                MODE_TEN, false);
    }

    /** The device check of the security SDK failed: the warning without the exit flag. */
    public static void openWithoutFlag2(Context context) {
        openWithoutFlag(context);
    }

    /**
     * A null context is silently ignored, so callers that fire before a context is ready get no
     * screen and no error.
     */
    private static void startRiskActivity(Context context, boolean showAd, String tipText, int riskLevel, boolean exitEnabled) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarnActivity.class);
        // Starting an activity from a non-Activity context, such as the application context used
        // by onActivityCreated, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), tipText);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), riskLevel);

        // 读取已保存的随机标识，没有时生成并保存
        String uuid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The id is generated once and saved in MMKV, so later launches reuse the same value
        // instead of a new UUID each time.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), uuid);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), uuid);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), exitEnabled);
        // An exception from startActivity is not caught here and reaches the caller.
        context.startActivity(intent);

    }

    @Override
    public void finish() {
        // super.finish runs first, so the screen is closing before the exit steps below start.
        super.finish();
        if (exitEnabled) {
            // Starts a separate activity from a decoded action and category, cleared to the top of
            // a new task, before the process is torn down.
            Intent i = new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            i.addCategory(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // 设置FLAG_ACTIVITY_CLEAR_TOP和FLAG_ACTIVITY_NEW_TASK标志
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            ActivityManager manager = getSystemService(ActivityManager.class);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
                if (appProcesses != null && !appProcesses.isEmpty()) {
                    // Kills every process reported by getRunningAppProcesses, including possibly
                    // the current one. System.exit then covers the case where none was listed or
                    // the list was null.
                    for (ActivityManager.RunningAppProcessInfo processInfo : appProcesses) {
                        android.os.Process.killProcess(processInfo.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    /**
     * Reads the extras, reports the event, then builds the UI. Callbacks are registered before the
     * level-0 check, so an immediate finish still passes through onDestroy, which unregisters
     * them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // Every field keeps its initializer when there is no intent; riskLevel then stays 0, and
        // the screen finishes straight away.
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    true);
            tipText = intent.getStringExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            extraTitle = intent.getStringExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            riskLevel = intent.getIntExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            exitEnabled = intent.getBooleanExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    true);
        }
        // A null or empty tip text from the launchers is replaced with a decoded default text.
        if (TextUtils.isEmpty(tipText)) {
            tipText = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // If any put throws, the exception is swallowed, and the event is still sent with whatever
        // keys were added. A null name from resolveModeName simply leaves that key out, following
        // JSONObject.put semantics.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), extraTitle);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), riskLevel);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), resolveModeName(riskLevel));
        } catch (Exception e) {
        }
        // The event is sent before the level check, so even a level-0 launch that finishes
        // immediately is reported.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{},
                new byte[]{}), jsonObject);
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }

        });
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(tipText);
        if (showAd) {
            // The ad width is the screen width minus 76 dp. For example, on a 1080 px screen where
            // dpToPx returns 228 px, the width is 852; a height of 0 is passed to the builder.
            int width = ScreenUtil.getScreenWidth(RiskWarnActivity.this) - ScreenUtil.dpToPx(RiskWarnActivity.this, 76.0F);
            AdRequest adRequest = new AdRequest.Builder().adCode(StringDecoder.decode(new byte[]{},
                    new byte[]{})).adViewAcceptedSize(width, 0).userId(SdkFacade.getAppChannel()).build();
            // The loader may be null, in which case the ad container is left empty. The listener
            // callbacks below take no action on show, click or error.
            BannerLoader loader = AdSdk.getInterstitialLoader().getDrawAd(adRequest, RiskWarnActivity.this);
            if (loader != null) {
                loader.loadBanner((ViewGroup) findViewById(R.id.ad_container), new BannerLoader.AdBannerListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                }, false);

            }
        }
        TextView tvInfo = findViewById(R.id.tv_info);
        // Builds the info line as decoded text plus the level, a decoded separator and extraTitle.
        // Through Java string concatenation, a missing title shows as the word null.
        tvInfo.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + riskLevel +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + extraTitle);
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // When the screen does not exit on dismissal, the feedback entry is hidden but still gets
        // its click listener.
        if (!exitEnabled) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SdkFacade.openDetail(0, AppConstants.BASE_URL + StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        RiskWarnActivity.this);
            }

        });

        // Registration on the Application is what lets this screen see activities created anywhere
        // in the app; onDestroy must undo it.
        getApplication().registerActivityLifecycleCallbacks(this);

        // A level of 0 means no mode was given. With exitEnabled left at its default true, this
        // finish ends the app.
        if (riskLevel == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops a destroyed instance from reopening the
        // warning or being held by the Application.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Excludes this class itself, so reopening the warning does not start an endless chain of
        // new warnings, and excludes WebBrowserActivity2, so it can open without triggering one.
        boolean isMainOrFlowActivity = activity.getClass().getName().equals(RiskWarnActivity.class.getName())
                || activity.getClass().getName().equals(WebBrowserActivity2.class.getName());
        if (!isMainOrFlowActivity) {
            // 其他页面被创建时再次打开风险页面
            openSecondary(AdSdkManager.getInstance().getContext());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Maps a mode number to a decoded name for the analytics event.
     */
    private String resolveModeName(int riskLevel) {
        String riskName = null;
        switch (riskLevel) {
            case MODE_THREE:
                riskName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case MODE_SEVEN:
                riskName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case MODE_NINE:
                riskName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case MODE_TEN:
                riskName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case MODE_TWO:
                riskName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case MODE_FOUR:
                riskName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case MODE_FIVE:
                riskName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case MODE_ONE:
                riskName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case MODE_EIGHT:
                riskName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            // Level 0 and any unlisted number, such as 6, fall through and leave the name null.
            default:
                break;
        }
        return riskName;
    }
}
