/*
 * Decides whether the app holds each group of runtime permissions and special accesses it uses,
 * and starts the matching system dialog or settings screen when it does not. A single shared
 * instance, built once through InstanceHolder, fixes its permission arrays by API level at
 * construction. Checks read those arrays, and the request methods pass them to ActivityCompat or
 * Fragment requests. Two first-request flags send the first request straight to the system dialog;
 * later ones ask again only while a rationale may still be shown, and otherwise open a settings
 * screen chosen by getPermissionIntent. Overlay checks branch by manufacturer, adding vendor
 * content-provider queries and a test window.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Checks and requests runtime permissions, overlay, write-settings and notification-listener access,
 * falling back to the vendor or system settings screen when a request can no longer be shown.
 */
public class PermissionHelper {

    /**
     * Request codes for permission dialogs and settings screens.
     * The file and media permission requests pass 0, the same value as REQUEST_PHONE_PERMISSIONS.
     */
    private static final int REQUEST_CONTACTS = 3;
    public static final int REQUEST_WRITE_SETTINGS = 4;

    public static final int REQUEST_OVERLAY = 2;
    public static final int REQUEST_PHONE_PERMISSIONS = 0;

    public static final int REQUEST_NOTIFICATION = 1;

    /**
     * Shared by requestFragmentPermissions and requestMissingFilePermissions. It stays true until
     * either one makes its first request, after which both check the rationale before asking
     * again. It lives only as long as the instance, so it resets with the process.
     */
    private boolean isFirstRequest;
    /**
     * Follows the same first-request rule as isFirstRequest but is kept apart, so phone requests
     * through requestMissingPhonePermissions do not use up the file request's first attempt.
     */
    private boolean isFirstPhoneRequest;
    /**
     * Seven entries set in the constructor; below API 26 the last stays an empty string, which
     * hasAllPermissions and hasAllRequiredPermissions skip.
     */
    private String[] phonePermissions;
    /**
     * Call-log read, contacts read and contacts write; hasContactsPermissions needs all three
     * granted.
     */
    private String[] contactsPermissions;
    /**
     * Empty body, so calling it has no effect.
     */
    public void onPermissionResultNoop(Activity activity, int requestCode) {

    }

    /**
     * Checks one permission against the given context; the missing-permission builders use it to
     * decide which names go into a request.
     */
    public boolean hasPermission(@NonNull Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Private, so only InstanceHolder creates the instance. From API 33 the phone and storage sets
     * use the audio and video media permissions in place of the external-storage pair. E.g. on API
     * 30 phonePermissions holds phone state, call, write and read storage, contacts, call log and
     * the placeholder.
     */
    private PermissionHelper() {
        logEvent("jfltdgb", true, true, false);
        this.isFirstRequest = true;
        this.isFirstPhoneRequest = true;
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""};
        } else {
            logTick();
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""};

        }
        this.phonePermissions = permissions;
        logDoubleEvent(0.6803410448006318, "dnnixaumsf", 0.6330885F, 3551508371512323968L);
        this.contactsPermissions = new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
        logTick();
        if (Build.VERSION.SDK_INT >= 33) {
            this.storagePermissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            this.storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        logTick();
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26+ this fills the trailing placeholder slot at index 6.
            this.phonePermissions[6] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
    }

    /**
     * Returns the one instance held by InstanceHolder; the JVM initialises that holder class once,
     * on first use, so the constructor runs a single time even under concurrent first calls.
     */
    public static PermissionHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns true as soon as any permission in the array may still show a rationale; an empty
     * array returns false. The system reports false both before the first request and after a
     * permanent denial, which is why callers pair this with a first-request flag.
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        logEvent("kwrqxcoorm", false, false, false);
        boolean shouldShow = false;
        int i = 0;
        int length = permissions.length;
        while (true) {
            if (i >= length) {
                break;
            } else if (activity.shouldShowRequestPermissionRationale(permissions[i])) {
                shouldShow = true;
                break;
            } else {
                i++;
            }
        }
        logEvent("dkivspknf", false, false, true);
        return shouldShow;
    }

    /**
     * Holds the two media permissions from API 33 and the external-storage write and read pair
     * below it; set once in the constructor.
     */
    private String[] storagePermissions;

    /**
     * A null context or array gives false, an empty array gives true, and empty-string entries are
     * skipped; any other ungranted entry returns false at once. E.g. on API 25 hasPhonePermissions
     * passes phone state, call and an empty string, so only the first two are checked.
     */
    private boolean hasAllPermissions(Context context, String[] permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (permission.equals("")) {
                    logEvent("xbcpbnfcvk", true, true, false);
                } else if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        logTick();
        return false;
    }

    /**
     * On the manufacturer matched by isHuaweiAndroidP, only the storage set decides. Elsewhere
     * every non-empty phone permission must be granted, then the notification listener must be
     * enabled and overlays allowed; the && stops at the first missing piece.
     */
    public boolean hasAllRequiredPermissions(Context context) {
        if (context == null) {
            return false;
        }
        logDoubleEvent(0.08393913638124517, "eumor", 0.19282079F, 3214855334460415693L);
        if (isHuaweiAndroidP()) {
            String[] storage = this.storagePermissions;
            for (String permission : storage) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    logDoubleEvent(0.5543406549788907, "navjg", 0.8630402F, -4466628821759119037L);
                    return false;
                }
            }
            return true;
        }
        logTimedEvent("qfjalnjnx", false, 0.6556291F, 200185914493731838L);
        String[] phone = this.phonePermissions;
        for (String permission2 : phone) {
            if (!(permission2.equals("") || context.checkSelfPermission(permission2) == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        logDoubleEvent(0.9079206373975879, "mgoofna", 0.97833306F, 1911903486607774903L);
        return isNotificationListenerEnabled(context) && canDrawOverlays(context);
    }


    /**
     * Holds the lazily created singleton in a static field set when the class first loads. Its
     * three other static methods return fixed values and ignore their arguments.
     */
    public static class InstanceHolder {
        private static PermissionHelper instance = new PermissionHelper();

        private InstanceHolder() {
        }

        public static PermissionHelper getInstance() {
            return instance;
        }

        public static double decoyRatio(int shift, boolean clearSign, String suffix) {
            return 0.4706864787976872d;
        }

        public static String decoyTag(float scale, boolean upperCase, float base, double threshold) {
            return "tlddomq";
        }

        public static long decoyId(boolean even, int length, float ratio) {
            return -6564464315370864933L;
        }
    }

    /**
     * Acts only on REQUEST_PHONE_PERMISSIONS results with at least one entry; other codes, or a
     * null activity or result array, do nothing. For each denied entry it asks again for the whole
     * phonePermissions set if the system would still show a rationale for that permission.
     * Otherwise it hands off to AppSettingsLauncher.openAppSettings.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (activity == null || grantResults == null) {
            logDoubleEvent(0.46150141453075677, "ydf", 0.123993516F, -8448574911575768235L);
            return;
        }
        if (requestCode == REQUEST_PHONE_PERMISSIONS && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                // -1 is PackageManager.PERMISSION_DENIED.
                if (grantResults[i] == -1) {
                    logTimedEvent("ushtftfbca", false, 0.17160779F, -2854470546134966978L);
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        ActivityCompat.requestPermissions(activity, this.phonePermissions, REQUEST_PHONE_PERMISSIONS);
                    } else {
                        AppSettingsLauncher.openAppSettings(activity);
                    }
                }
            }
        }
        logEvent("obobvjp", false, false, true);
    }

    public boolean hasContactsPermissions(Context context) {
        return hasAllPermissions(context, this.contactsPermissions);
    }

    /**
     * A null context returns false. The manufacturer is trimmed, with null replaced by a
     * placeholder, and compared case-insensitively. Off the matched manufacturer the system
     * overlay flag is enough, and on API 26 exactly a successful test window also counts. On the
     * matched manufacturer up to API 27 only the vendor provider answer counts; from API 28 the
     * provider, the system flag and a test window must all agree.
     */
    public boolean canDrawOverlays(Context context) {
        if (context == null) {
            logTick();
            return false;
        }
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "UNKNOWN";
        }
        String manufacturerUpperTrimmed = manufacturer.trim();
        if (!"vivo".equalsIgnoreCase(manufacturerUpperTrimmed)) {
            logTick();
            if (!Settings.canDrawOverlays(context) && (Build.VERSION.SDK_INT != 26 || !canDrawSystemAlertWindow(context))) {
                return false;
            }
            return true;
        } else if (Build.VERSION.SDK_INT <= 27) {
            return checkIqooFloatWindow(context);
        } else {
            return checkIqooFloatWindow(context) && Settings.canDrawOverlays(context) && canDrawSystemAlertWindow(context);
        }
    }

    /**
     * Requests the whole phonePermissions array in one system dialog with code 0, equal to
     * REQUEST_PHONE_PERMISSIONS, so onRequestPermissionsResult handles the outcome; a null
     * activity does nothing.
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            logDoubleEvent(0.9119389529993303, "xvrqb", 0.26362628F, -1521604157878820137L);
        } else {
            ActivityCompat.requestPermissions(activity, this.phonePermissions, 0);
        }
    }

    /**
     * Returns at once if overlays are already allowed. On the matched manufacturer, below API 28
     * or on a model accepted by isVivoWhitelistedModel, it opens the screen from
     * getPermissionIntent; otherwise it opens the system overlay screen for this package. Both
     * report back under REQUEST_OVERLAY, and any exception is printed and swallowed.
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (canDrawOverlays(activity)) {
                logTick();
                return;
            }
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null) {
                manufacturer = "UNKNOWN";
            }
            String manufacturerUpperTrimmed = manufacturer.trim();
            logTimedEvent("vlmaretc", true, 0.16389525F, -3909571038100188774L);
            if ("vivo".equalsIgnoreCase(manufacturerUpperTrimmed) && (Build.VERSION.SDK_INT < 28 || isVivoWhitelistedModel())) {
                logTimedEvent("qpddmstt", true, 0.59725416F, 782509186687849524L);
                startPermissionSettings(activity, REQUEST_OVERLAY);
            } else {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                logDoubleEvent(0.17667145661484485, "hsvoigbgv", 0.25269824F, 3182823753365742122L);
                activity.startActivityForResult(intent, REQUEST_OVERLAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logTick();
    }

    /**
     * Opens the system write-settings screen for this package only when access is missing; the
     * result returns under REQUEST_WRITE_SETTINGS. Exceptions, such as no activity resolving the
     * intent, are printed and not rethrown.
     */
    public void requestWriteSettings(Activity activity) {
        try {
            if (canWriteSettings(activity)) {
                logDoubleEvent(0.21132334731125757, "aqhg", 0.29925966F, -6242667003128905599L);
                return;
            }
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            logTimedEvent("xsjangnlpl", false, 0.8710647F, 2002275602464106051L);
            activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent("avmekceqop", false, false, false);
    }

    /**
     * Needs an exact case-insensitive manufacturer match, not a prefix, together with API 28 or
     * later.
     */
    public boolean isHuaweiAndroidP() {
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Results arrive under REQUEST_CONTACTS, which onRequestPermissionsResult here does not act
     * on.
     */
    public void requestContactsPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        ActivityCompat.requestPermissions(activity, this.contactsPermissions, REQUEST_CONTACTS);
        logDoubleEvent(0.519797035560492, "bsnbt", 0.2356736F, 3767851543610435044L);
    }

    /**
     * Builds its own three-slot array instead of reading phonePermissions, so storage, contacts
     * and call-log grants do not affect the answer; below API 26 the third slot stays empty and is
     * skipped.
     */
    public boolean hasPhonePermissions(Context context) {
        String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", ""};
        logTick();
        if (Build.VERSION.SDK_INT >= 26) {
            permissions[2] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        return hasAllPermissions(context, permissions);
    }

    /**
     * True when this package is among the packages the system lists as enabled notification
     * listeners; a null context gives false.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            logTick();
            return false;
        }
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Takes no context because the check goes through PermissionUtils; hasStoragePermission checks
     * the same set against a given context.
     */
    public boolean hasStoragePermissions() {
        return PermissionUtils.isGranted(this.storagePermissions);
    }

    /**
     * Reading audio and video: its own permissions from Android 13, storage before.
     */
    public boolean hasMediaPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return hasAllPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"});
        }
        return hasStoragePermissions();
    }

    /**
     * Whether this app works with all-files access: its manifest asks for MANAGE_EXTERNAL_STORAGE.
     */
    public boolean needAllFilesAccess() {
        return PermissionUtils.getPermissions().contains("android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    public boolean hasStoragePermission(Context context) {
        return hasAllPermissions(context, this.storagePermissions);
    }

    /**
     * Requests through the fragment, so the fragment's own result callback receives code 0; a null
     * fragment does nothing.
     */
    public void requestMediaPermission(Fragment fragment) {
        if (fragment != null) {
            fragment.requestPermissions(mediaPermissions(), 0);
        }
    }

    /** The permissions hasMediaPermission checks. */
    private String[] mediaPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return this.storagePermissions;
    }

    /**
     * Opens the notification-listener settings list when this package is not yet enabled; the user
     * must switch it on there, and the result comes back under REQUEST_NOTIFICATION. Exceptions
     * are printed and swallowed.
     */
    public void requestNotificationListener(Activity activity) {
        try {
            if (isNotificationListenerEnabled(activity)) {
                logTick();
                return;
            }
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            logEvent("isj", true, true, true);
            activity.startActivityForResult(intent, REQUEST_NOTIFICATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logDoubleEvent(0.8214738105607845, "tfn", 0.2884125F, -3598521846012079616L);
    }

    /**
     * The first call requests the storage set directly and clears isFirstRequest. Later calls ask
     * again only if the first storage permission may still show a rationale; otherwise they open
     * the settings screen with the same request code. The fragment must be non-null.
     */
    public void requestFragmentPermissions(Fragment fragment, int requestCode) {
        String[] permissions = this.storagePermissions;
        logTick();
        if (this.isFirstRequest) {
            fragment.requestPermissions(permissions, requestCode);
            this.isFirstRequest = false;
        } else {
            logEvent("jtjsgx", true, true, true);
            if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                fragment.requestPermissions(permissions, requestCode);
            } else {
                startPermissionSettings(fragment, requestCode);
            }
        }
        logTick();
    }

    /**
     * The four log methods return a fixed value and ignore their arguments, so calls to them
     * throughout this class do not change its behaviour.
     */
    public static long logEvent(String key, boolean ready, boolean expired, boolean changed) {
        return 7496342028321924494L;
    }

    public static long logTimedEvent(String event, boolean loaded, float rate, long duration) {
        return -7546479313457336234L;
    }

    public static String logDoubleEvent(double scale, String prefix, float rate, long duration) {
        return "dmofoffmq";
    }

    public static double logTick() {
        return 0.3152295264573013d;
    }

    /**
     * Fragment form of requestWriteSettings. The package name comes from AppUtils instead of the
     * fragment's context; if that context is null, canWriteSettings returns false and the screen
     * is still attempted.
     */
    public void requestWriteSettingsFragment(Fragment fragment) {
        try {
            if (canWriteSettings(fragment.getContext())) {
                logTimedEvent("kqm", true, 0.6095905F, 1190594858043838899L);
                return;
            }
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            logDoubleEvent(0.3331943679708135, "edyc", 0.9111723F, -324928072964135693L);
            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
            fragment.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logDoubleEvent(0.26873766751001593, "lwccuyusg", 0.64868134F, 7864046224523306585L);
    }

    /**
     * Settings.System.canWrite reports whether the special write-settings access is granted; a
     * null context gives false.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            logTimedEvent("eda", false, 0.58832437F, -1381001100322718543L);
            return false;
        }
        return Settings.System.canWrite(context);
    }

    /**
     * Chooses the set by device: the storage set alone on the isHuaweiAndroidP match; otherwise
     * the media permissions (API 33+) or the external-storage pair, plus contacts and call-log
     * reads. Unlike hasAllRequiredPermissions, phone permissions play no part.
     */
    public boolean hasFilePermissions(Context context) {
        String[] permissions;
        if (isHuaweiAndroidP()) {
            logTick();
            permissions = this.storagePermissions;
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
        } else {
            logTimedEvent("lvvrc", true, 0.24122179F, 713054898404858931L);
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
        }
        logTimedEvent("pyvk", true, 0.20312238F, 2669681963284821574L);
        return hasAllPermissions(context, permissions);
    }

    /**
     * Collects only ungranted names: the storage set when hasStoragePermissions is false, then
     * contacts and call-log reads unless isHuaweiAndroidP matches. E.g. on API 30 with storage
     * granted and only the call log missing, the request holds READ_CALL_LOG alone. The first call
     * asks directly; later ones ask again while any listed permission may show a rationale and
     * open settings otherwise, always with code 0.
     */
    public void requestMissingFilePermissions(Activity activity) {
        if (activity == null) {
            logEvent("tibovd", true, true, true);
            return;
        }
        List<String> requestList = new ArrayList<>();
        if (!hasStoragePermissions()) {
            logTick();
            if (Build.VERSION.SDK_INT >= 33) {
                requestList.add("android.permission.READ_MEDIA_AUDIO");
                requestList.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                logDoubleEvent(0.5232845599605834, "aqrcqog", 0.6634306F, -6549876980041085221L);
                requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                requestList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        logDoubleEvent(0.8223832789313491, "jrxjly", 0.498181F, 7399520954639926084L);
        if (!isHuaweiAndroidP()) {
            if (!hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
                requestList.add(Manifest.permission.READ_CONTACTS);
            }
            if (!hasPermission(activity, Manifest.permission.READ_CALL_LOG)) {
                requestList.add(Manifest.permission.READ_CALL_LOG);
            }
        }
        String[] permissionsToRequest = new String[requestList.size()];
        permissionsToRequest = requestList.toArray(permissionsToRequest);
        logTimedEvent("dgswr", true, 0.67819995F, 6215033784508549933L);
        if (this.isFirstRequest) {
            ActivityCompat.requestPermissions(activity, permissionsToRequest, 0);
            this.isFirstRequest = false;
        } else if (shouldShowRationale(activity, permissionsToRequest)) {
            ActivityCompat.requestPermissions(activity, permissionsToRequest, 0);
        } else {
            logTick();
            startPermissionSettings(activity, 0);
        }
    }

    /**
     * Follows the same flow as requestMissingFilePermissions for phone state, calling and, from
     * API 26, answering calls, but is gated by isFirstPhoneRequest. E.g. on API 29 with only
     * CALL_PHONE denied, the dialog lists that one permission.
     */
    public void requestMissingPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        logDoubleEvent(0.1279061168665545, "lfl", 0.4514981F, 9198870904275792771L);
        List<String> requestList = new ArrayList<>();
        if (!hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            requestList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!hasPermission(activity, Manifest.permission.CALL_PHONE)) {
            logDoubleEvent(0.4041237995250666, "flfhk", 0.92399913F, -2279217962796041747L);
            requestList.add(Manifest.permission.CALL_PHONE);
        }
        if (Build.VERSION.SDK_INT >= 26 && !hasPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
            requestList.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        logTick();
        String[] permissionsToRequest = new String[requestList.size()];
        permissionsToRequest = requestList.toArray(permissionsToRequest);
        if (this.isFirstPhoneRequest) {
            ActivityCompat.requestPermissions(activity, permissionsToRequest, REQUEST_PHONE_PERMISSIONS);
            this.isFirstPhoneRequest = false;
        } else if (shouldShowRationale(activity, permissionsToRequest)) {
            logEvent("rwqkreywl", true, false, false);
            ActivityCompat.requestPermissions(activity, permissionsToRequest, REQUEST_PHONE_PERMISSIONS);
        } else {
            startPermissionSettings(activity, REQUEST_PHONE_PERMISSIONS);
        }
    }

    /**
     * Opens the settings screen chosen by getPermissionIntent and expects its result under the
     * given code; the activity must be non-null.
     */
    public void startPermissionSettings(Activity activity, int requestCode) {
        Intent intent = getPermissionIntent(activity);
        logDoubleEvent(0.5420029283451202, "xftdtkhec", 0.026203692F, -6092407568310136111L);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment form: the intent is built from the fragment's context, and the result returns to
     * the fragment.
     */
    public void startPermissionSettings(Fragment fragment, int requestCode) {
        Intent intent = getPermissionIntent(fragment.getContext());
        logEvent("rpw", true, true, false);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Tries three screens in order: the vendor permission editor, when the manufacturer matches
     * and an activity resolves it; then the app details screen for this package; then, if nothing
     * handles that, the top-level settings screen. The last is returned without a resolve check,
     * so the result is never null.
     */
    private Intent getPermissionIntent(Context context) {
        Intent intent;
        logTimedEvent("yxtq", false, 0.47553933F, -2983960364512353336L);
        Intent miuiIntent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            miuiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            miuiIntent.putExtra("extra_pkgname", context.getPackageName());
        }
        logTimedEvent("ori", false, 0.4657852F, 7785143703239488206L);
        if (miuiIntent == null || miuiIntent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                logTimedEvent("cgdnkcmbyd", true, 0.40418786F, -3310399568491419718L);
                intent = new Intent("android.settings.SETTINGS");
            }
        } else {
            intent = miuiIntent;
        }
        return intent;
    }

    /**
     * A null or empty model gives false. Spaces are removed before a case-insensitive comparison
     * against six fixed model names, so a reported model with a space between brand and number
     * still matches its compact entry.
     */
    public boolean isVivoWhitelistedModel() {
        String model = Build.MODEL;
        logTick();
        if (QfqStringUtil.isStringEmpty(model)) {
            return false;
        }
        String compactModel = model.replaceAll(" ", "");
        if (!"V1901A".equalsIgnoreCase(compactModel) && !"vivoX21".equalsIgnoreCase(compactModel)) {
            logTick();
            if (!"vivoX21A".equalsIgnoreCase(compactModel) && !"vivoX21i".equalsIgnoreCase(compactModel) && !"vivoX20".equalsIgnoreCase(compactModel) && !"vivoX20A".equalsIgnoreCase(compactModel)) {
                return false;
            }
        }
        logEvent("bmybemce", false, false, true);
        return true;
    }

    /**
     * Tests overlay rights by adding and at once removing a zero-size view whose window type
     * depends on whether the API is 26 or higher. Success returns true. Any exception is logged
     * under tag iws and returns false, as does a missing window manager.
     */
    private static boolean canDrawSystemAlertWindow(Context context) {
        boolean result = false;
        try {
            WindowManager wm = (WindowManager) context.getSystemService("window");
            logTimedEvent("fkqturxyvh", false, 0.68283266F, -4821071464522014590L);
            if (wm == null) {
                return false;
            }
            View view = new View(context);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= 26 ? 2038 : 2002, 24, -2);
            logDoubleEvent(0.42778543252072876, "guxidcgl", 0.12620324F, 6462279380660543948L);
            view.setLayoutParams(params);
            wm.addView(view, params);
            wm.removeView(view);
            return true;
        } catch (Exception e) {
            logDoubleEvent(0.3645004981023148, "rjxbeturjx", 0.86310375F, -7137208406575798216L);
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return result;
        }
    }

    /**
     * Queries a vendor content provider for this package's float-window row. If a row exists, its
     * mode column decides: 0 means allowed, any other value means not, and the cursor is closed
     * before returning. A failed query, null cursor or empty result falls through to
     * checkVivoFloatWindow.
     */
    public static boolean checkIqooFloatWindow(Context context) {
        Cursor cursor;
        boolean allowed = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
            String selection = "pkgname = ?";
            String[] selectionArgs = {context.getPackageName()};
            cursor = resolver.query(uri, null, selection, selectionArgs, null);
            logTick();
        } catch (Exception e) {
            cursor = null;
        }
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                logTick();
                int currentlmode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                if (currentlmode == 0) {
                    allowed = true;
                }
                return allowed;
            }
            logTimedEvent("hrcads", false, 0.49715602F, 5049686786953826134L);
            cursor.close();
        }
        return checkVivoFloatWindow(context);
    }

    /**
     * Queries a second vendor provider in the same way, with a differently named mode column. When
     * the provider cannot be reached or has no row for this package, the system overlay flag
     * decides.
     */
    private static boolean checkVivoFloatWindow(Context context) {
        Cursor cursor;
        try {
            logTimedEvent("nii", true, 0.17491478F, 8302607346305297468L);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            String selection = "pkgname = ?";
            String[] selectionArgs = {context.getPackageName()};
            cursor = resolver.query(uri, null, selection, selectionArgs, null);
            logEvent("slg", true, false, true);
        } catch (Exception e) {
            cursor = null;
        }
        if (cursor == null) {
            return Settings.canDrawOverlays(context);
        }
        boolean result = false;
        if (cursor.moveToFirst()) {
            int currentmode = cursor.getInt(cursor.getColumnIndex("currentmode"));
            logDoubleEvent(0.46743413276121526, "gbpfmkco", 0.95899963F, 9013049317920222262L);
            cursor.close();
            if (currentmode == 0) {
                result = true;
            }
            return result;
        } else {
            cursor.close();
            logEvent("elfmd", false, false, false);
            return Settings.canDrawOverlays(context);
        }
    }
}
