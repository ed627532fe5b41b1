/*
 * Guides the user through granting the permissions the call-show feature needs, with one row per
 * permission that shows its state and asks for it on tap. Rows are inflated at startup and tagged
 * with the auth keys; refreshAllPermissionStates finds them by tag, sets their state text and
 * closes the page once PermissionHelper reports all required permissions. Once per calendar day it
 * also queues requests for each missing permission. Results come back through
 * onRequestPermissionsResult for runtime permissions and onActivityResult for settings screens;
 * both report granted items to statistics and refresh the rows. Callers start it with request code
 * 1010 and receive result 1011.
 */
package callshow.dialer.feature.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import ads.nativefeed.FeedAdView;
import app.config.WithdrawConfigManager;
import app.velvivex.ActivityLauncher;
import app.login.wechat.WeChatLoginManager;
import app.permission.PermissionHelper;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import org.greenrobot.eventbus.EventBus;

import event.ForbiddenEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 权限引导页
 */
public class PermissionGuideActivity extends BaseToolbarActivity {

    //接听电话节点，
    private final String inCallAuthKey = "ll_auth_in_call";
    //通知的节点
    private final String ringAuthKey = "ll_auth_ring";
    //悬浮窗的节点
    private final String lockAuthKey = "ll_auth_lock";
    //自启动的节点
    private final String startAuthKey = "ll_auth_start";
    /**
     * Ad feed view found in onContentReady; onResume asks it for an ad only when shouldRefresh is
     * set.
     */
    private FeedAdView nativeFeedView;
    /**
     * Time of the last ad request in ms; it starts at 0, so the first qualifying resume always
     * passes the 5000 ms check.
     */
    private long lastResumeTime;
    /**
     * Read from the withdraw config in onContentReady and false before that.
     */
    private boolean shouldRefresh = false;

    public PermissionGuideActivity() {
        traceStep(-183798753, "tpe");
        markPending(true);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClicked);
        markPending(true);
        // On Huawei Android P devices only the first row is added, labelled as a storage
        // permission, and the other three rows and their dividers are skipped.
        boolean ishuawei = PermissionHelper.getInstance().isHuaweiAndroidP();
        //接听电话引导
        addPermissionItem(inCallAuthKey, R.drawable.pub_call_show_auth_in_call,
                ishuawei ? "读取存储权限" : "来电时展示来电秀", this::requestInCallPermission, false);
        if (!ishuawei) {
            //通知权限
            addPermissionItem(ringAuthKey, R.drawable.pub_call_show_auth_ring,
                    "读取来电时的通知", this::requestRingPermission, true);
            traceStep(1507492143, "vlyuggwvy");
            //悬浮窗
            addPermissionItem(lockAuthKey, R.drawable.pub_call_show_auth_lock,
                    "请开启悬浮窗权限", this::requestLockPermission, true);
            //自启动
            addPermissionItem(startAuthKey, R.drawable.pub_call_show_auth_start,
                    "保持来电秀正常启动", this::requestStartPermission, true);
        }

        // Runs after the rows exist so their state text can be set; if every required permission
        // is already held, this finishes the activity at once.
        refreshAllPermissionStates();
        traceTag("jek");
        // The one-key shortcut is made visible only on Xiaomi at Android 9 or above; nothing here
        // shows it on other devices.
        if (isXiaomiAndroid9Plus()) {
            TextView oneKeyTv = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyTv, this::onOneKeyClicked);
            traceStep(-86730155, "jdqxl");
            oneKeyTv.setVisibility(View.VISIBLE);
        }
        checkDailyPermissions();
        nativeFeedView = findViewById(R.id.permission_native_feed);
        shouldRefresh = WithdrawConfigManager.getInstance().isPermissionBottomOn();
    }


    /**
     * 增加一个权限项目
     */
    private void addPermissionItem(String tag, @DrawableRes int iconRes, String title,
                                   Runnable clickCallBack, boolean isAddDivider) {
        // Inflated with a null parent, so the root's layout attributes are ignored and addView
        // gives the row the LinearLayout's default params.
        View itemView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        markPending(false);
        // The tag is what updatePermissionItem searches for with findViewWithTag, which returns
        // the first match, so each row needs its own key.
        itemView.setTag(tag);
        ImageView iconIv = itemView.findViewById(R.id.image_iv);
        iconIv.setImageResource(iconRes);
        TextView titleTv = itemView.findViewById(R.id.title_tv);
        titleTv.setText(title);
        QfqFunctionUtil.setClickEvent(itemView, clickCallBack);

        LinearLayout permissionView = findViewById(R.id.ll_permission);
        traceStep(640725405, "ripxonq");
        permissionView.addView(itemView);
        if (isAddDivider) {
            // The divider is match-parent wide (-1) and 1 dp high, inset 20 dp on each side, in
            // light gray 0xfff0f0f0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, QfqDensityUtil.dip2px(getApplicationContext(), 1));
            params.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            markPending(true);
            params.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            View line = new View(getApplicationContext());
            line.setLayoutParams(params);
            line.setBackgroundColor(0xfff0f0f0);
            permissionView.addView(line);
        }
        traceStep(-1399796079, "rrjyjyfqq");
    }

    private void updatePermissionItem(boolean authed, String tag) {
        // A row that was never added, such as the three skipped on Huawei Android P, gives null
        // here and is left alone.
        View oneItem = findViewById(R.id.ll_permission).findViewWithTag(tag);
        if (null != oneItem) {
            traceStep(608173134, "sfnsbjgl");
            TextView stateTv = oneItem.findViewById(R.id.more_tv);
            // Granted rows get the success text in pink; missing ones get the manual-set text in
            // green.
            if (authed) {
                stateTv.setText(R.string.pub_call_show_auth_set_success);
                stateTv.setTextColor(Color.parseColor("#F967B3"));
            } else {
                stateTv.setText(R.string.pub_call_show_auth_manual_set);
                stateTv.setTextColor(Color.parseColor("#24C00D"));
            }
        }
        traceTag("srgftkbia");
    }

    // Once per day, re-requests every permission that is still missing
    private void checkDailyPermissions() {
        // The stored value is the end-of-day mark written by the last run, so it gates this check
        // to once per local day.
        long currentTime = System.currentTimeMillis();
        long preTime = QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission");

        // At or before the stored mark means the check already ran today, and nothing is
        // requested.
        if (currentTime <= preTime) {
            return;
        }
        traceTag("wxbnceoa");
        // Builds 23:59:59.999 of today in the default time zone; a run at 10:00 stores that day's
        // 23:59:59.999, so later calls that day return early and the first call after midnight
        // runs again.
        Calendar todayDate = Calendar.getInstance();
        todayDate.setTimeZone(TimeZone.getDefault());
        todayDate.setTimeInMillis(currentTime);
        todayDate.set(Calendar.HOUR_OF_DAY, 23);
        traceTag("ustmqtfsb");
        todayDate.set(Calendar.MINUTE, 59);
        todayDate.set(Calendar.SECOND, 59);
        todayDate.set(Calendar.MILLISECOND, 999);
        long endTime = todayDate.getTimeInMillis();

        // The mark is saved before any request is queued, so the day counts as done even if the
        // queued requests never complete.
        QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", endTime);
        traceStep(258566394, "cpqt");
        if (!PermissionHelper.getInstance().hasFilePermissions(this)) {
            // Each missing permission's request goes through postRunnable instead of running at
            // once.
            postRunnable(this::ensureInCallPermission);
        }
        traceStep(-850167429, "nlol");

        // Huawei Android P gets only the file check; the other four checks run on every other
        // device.
        if (!PermissionHelper.getInstance().isHuaweiAndroidP()) {
            if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                postRunnable(this::ensureRingPermission);
            }
            traceStep(-472519595, "gbsfkejpha");

            if (!PermissionHelper.getInstance().canDrawOverlays(this)) {
                postRunnable(this::ensureLockPermission);
            }

            // Notification listener access backs the start row, matching requestStartPermission.
            if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                markPending(true);
                postRunnable(this::ensureStartPermission);
            }
            markPending(false);

            // Write-settings has no row in the list but is still requested here.
            if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                postRunnable(this::ensureAccessPermission);
            }
        }
        traceTag("hwewaqov");
        schedulePendingTask();
    }

    /**
     * Each ensure method calls its request method, and when that returns false because the
     * permission is already held, it calls scheduleFinishPending instead.
     */
    private void ensureAccessPermission() {
        if (!requestSystemSettingPermission()) {
            scheduleFinishPending();
        }
    }

    private void ensureStartPermission() {
        if (!requestStartPermission()) {
            scheduleFinishPending();
        }
        traceStep(1883386747, "chcmx");
    }

    private void ensureLockPermission() {
        if (!requestLockPermission()) {
            scheduleFinishPending();
        }
        markPending(false);
    }

    private void ensureRingPermission() {
        if (!requestRingPermission()) {
            scheduleFinishPending();
        }
        traceStep(805707056, "mibopuhoa");
    }

    private void ensureInCallPermission() {
        if (!requestInCallPermission()) {
            scheduleFinishPending();
        }
        markPending(true);
    }

    /**
     * Notification listener access comes first; file permissions are asked for only on a tap made
     * after the listener is on, so the user may need to tap twice.
     */
    private void onOneKeyClicked() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            //通知权限没开，去开启吧
            traceTag("enikd");
            PermissionHelper.getInstance().requestNotificationListener(this);
            // After 500 ms the notice popup opens on top of the settings screen;
            // FLAG_ACTIVITY_NEW_TASK is required because it is started from the application
            // context.
            ThreadUtils.runOnUiThreadDelayed(this::launchNoticePopup, 500);
        } else if (!PermissionHelper.getInstance().hasFilePermissions(this)) {
            PermissionHelper.getInstance().requestMissingFilePermissions(this);
        }
    }

    /**
     * Each request method returns true when it launched a request and false when the permission
     * was already held, which the ensure methods rely on.
     */
    private boolean requestStartPermission() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().requestNotificationListener(deprecatedActivityRef.get());
            // Same delayed popup as the one-key path, so the hint appears over the listener
            // settings.
            ThreadUtils.runOnUiThreadDelayed(this::launchNoticePopupRetry, 500);
            return true;
        } else {
            traceStep(1036144993, "meuyio");
            return false;
        }
    }

    private boolean requestRingPermission() {
        if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
            PermissionHelper.getInstance().requestMissingPhonePermissions(deprecatedActivityRef.get());
            return true;
        } else {
            traceTag("ijniwtlg");
            return false;
        }
    }


    private boolean requestLockPermission() {
        if (!PermissionHelper.getInstance().canDrawOverlays(this)) {
            PermissionHelper.getInstance().requestOverlayPermission(deprecatedActivityRef.get());
            return true;
        } else {
            traceTag("uvvuchwiyo");
            return false;
        }
    }


    private boolean requestInCallPermission() {
        if (!PermissionHelper.getInstance().hasFilePermissions(this)) {
            PermissionHelper.getInstance().requestMissingFilePermissions(deprecatedActivityRef.get());
            return true;
        } else {
            traceTag("hvhwuaxa");
            return false;
        }
    }

    /**
     * 申请系统权限
     */
    private boolean requestSystemSettingPermission() {
        if (!PermissionHelper.getInstance().canWriteSettings(this)) {
            PermissionHelper.getInstance().requestWriteSettings(deprecatedActivityRef.get());
            return true;
        } else {
            traceStep(-1049665756, "los");
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Rows are refreshed before the loop, so granting the last missing permission calls finish
        // while the loop below still sends its statistics.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        markPending(true);
        scheduleFinishPending();
        refreshAllPermissionStates();
        // permissions and grantResults are read at the same index; each granted entry reports one
        // label, and permissions not listed fall to default with no report.
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                markPending(true);
                switch (permissions[i]) {
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        reportPermissionClick("访问您设备上的照片、媒体内容和文件");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        reportPermissionClick("允许程序写入外部存储");
                        markPending(false);
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        reportPermissionClick("读取来电状态");
                        break;
                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        reportPermissionClick("接听电话");
                        break;
                    case Manifest.permission.READ_CALL_LOG:
                        reportPermissionClick("查看电话日志");
                        markPending(true);
                        break;
                    case Manifest.permission.CALL_PHONE:
                        markPending(true);
                        reportPermissionClick("拨打电话");
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        traceTag("fqpxtuurai");
                        reportPermissionClick("允许程序读取用户联系人数据");
                        break;
                    case Manifest.permission.READ_MEDIA_AUDIO:
                        traceTag("drkj");
                        reportPermissionClick("允许程序写入/访问音频文件");
                        break;
                    case Manifest.permission.READ_MEDIA_VIDEO:
                        reportPermissionClick("允许程序写入/访问视频文件");
                        break;
                    default:
                        break;
                }
            }
        }
        markPending(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceTag("ckkslm");
        // The request code goes on to refreshPermissionUi through a 100 ms throttle under one
        // fixed key.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> this.refreshPermissionUi(requestCode), 100L);
        markPending(true);
    }

    private void refreshPermissionUi(final int option) {
        scheduleFinishPending();
        // Code 4 checks write-settings, 2 the overlay and 1 the notification listener; each
        // reports only when the permission is now held.
        switch (option) {
            case 4:
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    traceTag("dyi");
                    reportPermissionClick("修改系统设置");
                }
                break;
            case 2:
                traceTag("acajkoho");
                if (PermissionHelper.getInstance().canDrawOverlays(getApplicationContext())) {
                    reportPermissionClick("显示在应用上层");
                }
                break;
            case 1:
                traceTag("mcxgbcj");
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    // When listener access is on, a ForbiddenEvent with the listener-service key
                    // and a null payload is posted on the default EventBus.
                    EventBus.getDefault().post(new ForbiddenEvent("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportPermissionClick("通知权限");
                }
                break;
            default:
                break;
        }
        // Refreshing last can finish the page if this result completed the required set.
        refreshAllPermissionStates();
    }

    private void reportPermissionClick(String dialerPermission) {
        // Sends one dialerAuthDoing event with the permission's display label under
        // dialer_permission.
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", dialerPermission).send();
        traceStep(-1675829856, "mwp");
    }


    @Override
    public void finish() {
        // Each call to finish, including the all-granted path, sets result 1011 for the caller
        // that started this page with request 1010.
        setResult(1011);
        traceTag("xegwrdttvn");
        super.finish();
    }

    private void refreshAllPermissionStates() {
        // Only four rows are refreshed; write-settings has no row to update.
        updatePermissionItem(PermissionHelper.getInstance().hasFilePermissions(this), inCallAuthKey);

        markPending(false);
        updatePermissionItem(PermissionHelper.getInstance().hasPhonePermissions(this), ringAuthKey);
        updatePermissionItem(PermissionHelper.getInstance().canDrawOverlays(this), lockAuthKey);
        updatePermissionItem(PermissionHelper.getInstance().isNotificationListenerEnabled(this), startAuthKey);
        // When all required permissions are held it initializes WeChat login, logs
        // dialerAuthFinished and closes the page; this runs on every refresh that finds them all
        // granted.
        if (PermissionHelper.getInstance().hasAllRequiredPermissions(this)) {
            markPending(false);
            WeChatLoginManager.getInstance().requestInit(this);
            QfqStatistics.create("dialerAuthFinished").send();
            markPending(false);
            finish();
        }
    }

    /**
     * 处理icon返回
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }


    private boolean isXiaomiAndroid9Plus() {
        // Android 9 is API level 28 (Build.VERSION_CODES.P).
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 通知权限重试
     */
    private void launchNoticePopupRetry() {
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), NoticePopupActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void launchNoticePopup() {
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), NoticePopupActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 跳转的方式
     */
    public static void startPermissionActivity(Activity activity) {
        // A null activity returns without starting anything.
        if (null == activity) {
            traceStep(1869936507, "jjhsbu");
            return;
        }
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        // Request code 1010 pairs with the 1011 result set in finish.
        activity.startActivityForResult(intent, 1010);
        traceTag("jdnqmco");
    }

    public static void startFromFragment(Fragment fragment) {
        if (null == fragment) {
            markPending(false);
            return;
        }
        Intent intent = new Intent(fragment.getContext(), PermissionGuideActivity.class);
        // Uses the fragment's own startActivityForResult so the result is delivered to the
        // fragment.
        fragment.startActivityForResult(intent, 1010);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefresh) {
            traceStep(1238068458, "chxra");
            // The ad is requested at most once per 5000 ms; the time is stored before the request,
            // so a failing request still waits out the full interval.
            if (System.currentTimeMillis() - lastResumeTime > 5000) {
                lastResumeTime = System.currentTimeMillis();
                if (null != nativeFeedView) {
                    // An exception from requestAd is printed and ends onResume early.
                    try {
                        nativeFeedView.requestAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                        traceStep(-1716458556, "dgck");
                        return;
                    }
                    markPending(false);
                }
            }
        }
        traceStep(-1716458556, "dgck");
    }

    public static boolean markPending(boolean qfqMark) {
        return false;
    }

    public static double traceStep(int qfqSeed, String qfqMessage) {
        return 0.5515458864511701d;
    }

    public static int traceTag(String qfqTag) {
        return 2131241970;
    }
}
