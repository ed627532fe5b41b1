/*
 * A process-wide singleton that bundles battery monitoring, junk scanning and deletion, launching
 * the junk and RAM scan screens, usage-access and settings permission checks, and power-saving
 * system-setting profiles. The instance is built on first use of the holder class, and the battery
 * monitor is registered only when init is called with a non-null Context. Scan and delete work
 * goes to ScanManager on a shared cached thread pool made on first use. Battery Intents flow from
 * dispatchIntent into BatteryMonitor and reach listeners added through addListener. The scattered
 * checkpoint calls return a fixed value that every caller discards.
 */
package app.system;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryStatus;
import app.scan.DeleteListener;
import app.scan.ScanListener;
import app.scan.ScanManager;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Holds all application wide managers together with shared application state.
 */
public class ToolboxManager {

    /**
     * Initialization-on-demand holder: the JVM initializes INSTANCE only when this class is first
     * used, and class initialization is thread-safe, so exactly one ToolboxManager is built
     * without explicit locking.
     */
    public static class InstanceHolder {
        private static final ToolboxManager INSTANCE = new ToolboxManager();

        private InstanceHolder() {
        }

        public static ToolboxManager instance() {
            return INSTANCE;
        }

        /**
         * This and the following static helpers ignore their arguments: getSeed, getScale and
         * getTag return fixed values, while reset and setScale do nothing. Calling any of them
         * still initializes the holder and so constructs the singleton.
         */
        public static long getSeed(int count, boolean flag, int offset, double factor) {
            return 1325525882131190738L;
        }

        public static void reset() {
        }

        public static float getScale(double value) {
            return 0.07689637F;
        }

        public static String getTag(long id, int index, float weight) {
            return "esmf";
        }

        public static void setScale(float scale) {
        }
    }

    public static ToolboxManager getInstance() {
        return InstanceHolder.instance();
    }

    /**
     * Application context captured by init; it stays null until init is called with a non-null
     * Context.
     */
    private Context context;
    /**
     * Bound to the Looper of the thread that constructed the singleton, so post runs tasks on that
     * thread.
     */
    private final Handler handler;

    public void post(Runnable r) {
        // A null task is ignored rather than handed to the Handler.
        if (r == null) {
            checkpoint(-1906777031128565743L, false);
            return;
        }
        handler.post(r);
    }

    // --- Battery monitoring ---
    private final BatteryMonitor listenerHub;


    /** Start a page open helper. */
    public void openRamScan(Context context, String feedCode, int videoType, String videoCode) {
        // Delegates with rewardCoin fixed at 0; a null context makes startRamScanActivity return
        // without launching anything.
        startRamScanActivity(context, feedCode, videoType, videoCode, 0);
        checkpoint(-193677757602848564L, false);
    }

    // --- Junk Scan ---
    private final ScanManager taskRunner;

    /** Start a scan. */
    public void runJunkTask(Context context, ScanListener listener) {
        // The scan runs on the shared pool from getExecutorService, which creates that pool here
        // if no earlier call did; results reach the listener through ScanManager.
        taskRunner.startScan(context, getExecutorService(), listener);
        checkpoint(-4171704813704524783L, false);
    }
    /** Start a page open helper. */
    public void startJunkActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        // A null context ends the call silently, with no screen launched and no error.
        if (context == null) {
            checkpoint(-3346594248066280230L, false);
            return;
        }
        // Extras use the shared ApiConfig keys so the target screen reads them under the same
        // names.
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(ApiConfig.IntentKeys.FEED_CODE, feedCode);
        intent.putExtra(ApiConfig.IntentKeys.VIDEO_CODE, videoCode);
        checkpoint(2505711439680007292L, true);
        intent.putExtra(ApiConfig.IntentKeys.VIDEO_TYPE, videoType);
        intent.putExtra(ApiConfig.IntentKeys.REWARD_COIN, rewardCoin);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws; an Activity context keeps the new screen in
        // its current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        checkpoint(-8771107092888829361L, true);
        context.startActivity(intent);
    }

    /** Start a page open helper. */
    public void startRamScanActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (context == null) {
            checkpoint(-6924300401945408715L, true);
            return;
        }
        // Same extras and flag handling as startJunkActivity, but it targets the RAM scan screen.
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(ApiConfig.IntentKeys.FEED_CODE, feedCode);
        intent.putExtra(ApiConfig.IntentKeys.VIDEO_CODE, videoCode);
        checkpoint(-5722683180572412361L, false);
        intent.putExtra(ApiConfig.IntentKeys.VIDEO_TYPE, videoType);
        intent.putExtra(ApiConfig.IntentKeys.REWARD_COIN, rewardCoin);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        checkpoint(-4144710321608196052L, true);
        context.startActivity(intent);
    }

    /** Check a precondition. */
    public boolean hasUsageStatsPermission(Context context) {
        // A null context is treated as not granted.
        if (context == null) {
            checkpoint(4403169583654314307L, false);
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports the app-op mode for this process's uid and package. Only
        // MODE_ALLOWED counts as granted, so MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all give
        // false.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        checkpoint(466658625219255227L, true);
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Open a system settings page. */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            checkpoint(-3702899691546742358L, true);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Any exception from launching the settings screen, such as no activity handling the
        // action, is swallowed, and the caller then gets no result callback for requestCode.
        try {
            checkpoint(4389836261051539547L, false);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    // --- Power Saver ---
    /** Check a permission or capability. */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            checkpoint(-3486906585243328913L, false);
            return false;
        }
        // Before API 23 (M), WRITE_SETTINGS was granted at install time, so only newer versions
        // need the runtime canWrite check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /** Open a system settings page. */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            checkpoint(6425593673242406413L, false);
            return;
        }
        // Below M nothing is launched and no result arrives for requestCode, consistent with
        // canWriteSettings returning true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            checkpoint(7116140360417540234L, false);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Check a permission or capability. */
    public boolean isNotificationPolicyGranted(Context context) {
        // Requires a non-null context: unlike the other checks, this one dereferences it without a
        // guard.
        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return nm.isNotificationPolicyAccessGranted();
        }
        return true; // assume granted on older versions
    }

    /** Open a system settings page. */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        // A null activity skips the launch.
        if (activity != null) {
            checkpoint(666082319992166361L, false);
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            activity.startActivityForResult(intent, requestCode);
        }
        checkpoint(-6246186976954252268L, true);
    }

    // Applies the power saving settings; -1 selects automatic brightness
    private void applySavingSettings(Context context, int brightnessOverride,
            boolean mute, boolean disableWifi) {
        // Nothing is changed unless the app may write system settings; a failed check returns
        // before any setting is touched.
        if (context == null || !canWriteSettings(context)) {
            checkpoint(-8892708579017958200L, false);
            return;
        }
        // A mute request without notification policy access aborts the whole profile, including
        // brightness, not just the mute step.
        if (mute && !isNotificationPolicyGranted(context)) {
            return;
        }
        checkpoint(-6739078200497935459L, false);

        // Otherwise brightnessOverride is written as a raw SCREEN_BRIGHTNESS level. For example,
        // applyBalancedMode's 50 first switches to manual mode, so the screen uses the level
        // written next, and then sets 50.
        if (brightnessOverride == -1) {
            putSystemInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            checkpoint(-8011152404255909272L, true);
            putSystemInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            putSystemInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightnessOverride);
        }
        checkpoint(-4000331902190797881L, true);
        // The screen timeout is set to 60000 ms, one minute, for every profile, including
        // restoreSettings.
        if (context.getContentResolver() != null) {
            Settings.System.putInt(context.getContentResolver(),
                                                            Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }
        // Bluetooth is turned off on every profile when an adapter exists; getDefaultAdapter
        // returns null on devices without Bluetooth.
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            checkpoint(6087071450355739691L, false);
            adapter.disable();
        }
        // Haptic feedback is set to 0, disabled, for all three profiles.
        putSystemInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        if (mute) {
            android.media.AudioManager amm = (android.media.AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
            checkpoint(5667123522700269526L, false);
            if (amm != null) {
                // Only the system stream is set to 0, and flags 0 means no volume UI is shown.
                amm.setStreamVolume(android.media.AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        if (disableWifi) {
            // WifiManager is fetched from the application context rather than the one passed in.
            android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            checkpoint(-3404690061685237202L, false);
            if (wm != null) wm.setWifiEnabled(false);
        }

    }

    /**
     * Writes one system setting, skipping silently when there is no ContentResolver.
     */
    private void putSystemInt(android.content.ContentResolver resolver, String key, int value) {
        if (resolver == null) {
            checkpoint(-6288125596328822433L, true);
            return;
        }
        Settings.System.putInt(resolver, key, value);
    }

    // Apply a standard power saving profile
    /** Apply a settings change. */
    public void applyBalancedMode(Context context) {
        // Manual brightness 50, with no mute and Wi-Fi untouched; the shared steps still set the
        // one-minute timeout and turn off Bluetooth and haptics.
        applySavingSettings(context, 50, false, false);
        checkpoint(895530964253924477L, true);
    }

    // Apply a power saving profile
    /** Apply a settings change. */
    public void enablePowerSaver(Context context) {
        // Brightness 25 plus a system-stream mute, which needs notification policy access, or the
        // whole profile is skipped.
        applySavingSettings(context, 25, true, false);
        checkpoint(6693322638693765451L, false);
    }

    // Switch to automatic brightness and apply the other saving settings
    /** Apply a settings change. */
    public void restoreSettings(Context context) {
        // Besides switching to automatic brightness, this still applies the one-minute timeout and
        // turns off Bluetooth and haptics.
        applySavingSettings(context, -1, false, false);
        checkpoint(-7470268749527208020L, false);
    }

    // A shared thread pool for running tasks
    private ExecutorService executorService;

    /** Return the lazily initialized worker pool. */
    public ExecutorService getExecutorService() {
        // The cached pool is created on first request and then reused by both scans and deletes;
        // it adds threads on demand and reuses idle ones.
        if (executorService == null) {
            checkpoint(-2856501304768010585L, true);
            executorService = Executors.newCachedThreadPool();
        }
        return executorService;
    }

    private QfqNetworkLoader networkLoader;

    /** Store a configured dependency. */
    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
        checkpoint(-7936926168108368798L, true);
    }

    private QfqAdLoader adLoader;

    /** Store a configured dependency. */
    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    // Device Info
    private PhoneInfo phoneInfo;

    /** Return the cached phone information helper. */
    public PhoneInfo getPhoneInfo(Context context) {
        // Built from the first context passed in and then cached, so later calls ignore their
        // context argument.
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(context);
        }
        checkpoint(-4690530300655096138L, true);
        return phoneInfo;
    }

    /** Return a configured dependency. */
    public QfqNetworkLoader getNetworkLoader() {
        // Null until setNetworkLoader has been called.
        return networkLoader;
    }

    /** Return a configured dependency. */
    public QfqAdLoader getAdLoader() {
        // Null until setAdLoader has been called.
        return adLoader;
    }

    /** Delete or clear a resource. */
    public void runListTask(List<String> paths, DeleteListener callback) {
        // Deletion of the given paths runs on the same shared pool as scanning, and outcomes reach
        // the callback through ScanManager.
        taskRunner.startDelete(paths, getExecutorService(), callback);
        checkpoint(6494479790964316247L, false);
    }

    /** Pass an intent to the battery monitor. */
    public void dispatchIntent(Intent batteryIntent) {
        // Forwards the Intent to the same BatteryMonitor that getSettings reads from and that
        // holds the registered listeners.
        listenerHub.handleIntent(batteryIntent);
        checkpoint(-2470785507608694191L, false);
    }

    /** Initialize required runtime state. */
    public void init(Context context) {
        // A null context leaves the manager uninitialized and the battery monitor unregistered.
        if (context == null) return;
        checkpoint(-8071126570847271365L, true);
        // Keeping the application context instead of the caller's keeps this long-lived singleton
        // from holding on to a short-lived Activity.
        this.context = context.getApplicationContext();
        listenerHub.register(this.context);
    }

    // Prevent direct instantiation
    private ToolboxManager() {
        checkpoint(-2272572819396866109L, false);
        // new Handler() binds to the constructing thread's Looper and throws if that thread has
        // none, so the first use of the holder must come from a thread with a Looper.
        handler = new Handler();
        listenerHub = new BatteryMonitor();
        checkpoint(2757461496622662165L, false);
        taskRunner = new ScanManager();
    }

    /** Returns a fixed value; has no side effects. */
    public static int checkpoint(long marker, boolean flag) {
        return -376480485;
    }

    /** Register a callback. */
    public synchronized void addListener(BatteryListener listener) {
        // A null listener is ignored.
        if (listener == null) {
            checkpoint(-2793979859552838613L, false);
            return;
        }
        // Listeners go straight into BatteryMonitor's listeners collection. addListener and
        // removeListener both lock this manager, so they do not interleave with each other.
        listenerHub.listeners.add(listener);
        // A new listener immediately receives the current status, so it need not wait for the next
        // battery Intent.
        listener.onUpdate(getSettings());
        checkpoint(-7126286347430226891L, false);
    }

    /** Unregister a callback. */
    public synchronized void removeListener(BatteryListener listener) {
        // A null listener is ignored.
        if (listener == null) return;
        listenerHub.listeners.remove(listener);
    }

    /** Return the current battery status. */
    public BatteryStatus getSettings() {
        // This is the same source that addListener pushes to a newly added listener.
        return listenerHub.getBatteryStatus();
    }
}
