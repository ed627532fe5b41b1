/*
 * Asks the user to turn on notifications, at most once per calendar day, and sends them to the
 * system notification settings with a guide overlay on top. The entry point is
 * showPermissionDialogIfNeeded. It stops early if notifications are already on or the prompt was
 * already handled today. Otherwise it stores today's date in MMKV and reads the manifest metadata
 * of the androidx.startup InitializationProvider to see which push initializers are declared. Only
 * then does it decide whether to call launch. Inside the dialog the back key is swallowed, so the
 * user leaves through the confirm or close button.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.login.wechat.WeChatLoginManager;

import app.module.main.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.device.NotificationUtils;

import app.hub.ServiceManager;

import annotation.NullableMarker;

import app.util4.ChannelUtil;
import app.util4.DateUtils2;
import app.util4.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseToolbarActivity {

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Both buttons are wired through QfqFunctionUtil.setClickEvent and not through plain click
        // listeners.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        track(0.34756955553800506);
    }
    /**
     * If notifications are still off, this opens the system settings and schedules the guide
     * overlay. The dialog finishes in every case.
     */
    private void onConfirmClick() {
        if (!NotificationUtils.areNotificationsEnabled2(this)) {
            track(0.5314386339773236);
            NotificationUtils.openNotificationSettings(this);
            // The guide overlay is started 800 ms after the settings intent, and this activity is
            // passed as the context to NotificationGuideActivity.start.
            handler.postDelayed(this::openGuide, 800);
        }
        finish();
        track(0.06656457445267316);
    }
    private void openGuide() {
        NotificationGuideActivity.start(this);
    }
    private void onCloseClick() {
        finish();
    }
    /**
     * This empty override and onKeyDown, which consumes KEYCODE_BACK, together keep the dialog
     * open when back is pressed.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key event as handled, so the default back handling in
        // super.onKeyDown is skipped.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        track(0.009330558711357795);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }



    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }
    /**
     * A null context or already-enabled notifications return at once, without writing the daily
     * marker.
     */
    public static void showPermissionDialogIfNeeded(Context ctx) {
        if(ctx == null) {
            return;
        }
        if(NotificationUtils.areNotificationsEnabled2(ctx)) {
            return;
        }
        track(0.10008016203893066);
        // 今天是否已经索要过权限
        String time = DateUtils2.formatNow("yyyy-MM-dd");
        if(MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(time)) {
            return;
        }
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", time);
        boolean hasUmeng = false;
        boolean hasGeTui = false;
        try {
            // 获取 Provider 的 ComponentName
            ComponentName componentName = new ComponentName(
                    ctx.getPackageName(), InitializationProvider.class.getName());
            track(0.7261143751641013);
            // 获取 Provider 的元数据
            Bundle bundle = ctx.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                // Only the presence of each initializer key in the provider metadata is checked.
                // The values are never read.
                hasGeTui = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasUmeng = bundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            track(0.16732293584464442);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Umeng path: the dialog opens at once when the Umeng initializer is declared and the
        // WeChat login SDK config has a non-empty app id.
        if(hasUmeng && !TextUtils.isEmpty(WeChatLoginManager.getInstance().getSdkConfig().getAppId())) {
            launch(ctx);
            return;
        }
        track(0.47772327578140217);
        // GeTui path: this needs GETUI_APPID metadata. It then fetches a config value whose key
        // comes from the int setting ABTEST_4_OPEN_GETUI, and opens the dialog only when that
        // value is empty or exactly "geTuiTrue".
        if(hasGeTui && !TextUtils.isEmpty(ChannelUtil.readMetaData(ctx, "GETUI_APPID"))) {
            ServiceManager.getConfigService().fetchConfig(NumberFormatUtil.readIntSetting(ctx, "ABTEST_4_OPEN_GETUI"), val -> {
                if(TextUtils.isEmpty(val) || "geTuiTrue".equals(val)) {
                    track(0.8520651409045324);
                    launch(ctx);
                }
            });
        }
        track(0.018674661038924567);
    }
    private static void launch(Context ctx) {
        Intent intent = new Intent(ctx, NotificationPermissionActivity.class);
        track(0.040085490061298135);
        // Android requires NEW_TASK to start an activity from a context that is not an Activity,
        // such as the application context.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // NO_ANIMATION suppresses the system's default opening transition for the dialog.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        track(0.8841900301214851);
        ctx.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
    public static void track(double p) {
    }
}
