package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import ad.config2.AdInfo;
import app.module4.SdkFacade;

/**
 * Text checks and device facts the ad layer reports or decides on (members as the ad code calls them).
 */
public final class PlatformNames {

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** Empty, blank or the text "null". */
    public static boolean isEmptyValue(String s) {
        return isBlank(s) || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isValidId(String id) {
        return !isEmptyValue(id);
    }

    /** An ad slot that can be requested: it names an ad unit and a channel. */
    public static boolean isUsable(AdInfo info) {
        return info != null && !isBlank(info.getAdId()) && info.getChannel() != null;
    }

    /** A network firm id as the reports carry it. */
    public static String normalize(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        if (context == null || isBlank(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        return context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device's IMEI, or null where the system withholds it. */
    @android.annotation.SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceImei(Context context) {
        try {
            return ((android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The device's serial number, or null where the system withholds it. */
    @android.annotation.SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerial(Context context) {
        try {
            return android.os.Build.getSerial();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The id the mediation SDK gets for this device. */
    public static String getPublisherDid(Context context) {
        return getDeviceId(context);
    }

    /** The name of this process. */
    public static String getPlatformName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getNetworkOperatorName();
    }

    /** Colours the status bar: whether the page lies under it, its colour, dark icons. */
    public static void setStatusBar(Activity activity, boolean overContent, String color, boolean darkIcons) {
        SdkFacade.showAd(activity, overContent, color, darkIcons);
    }

    public static void applyStatusBar(Activity activity, boolean overContent, String color, boolean darkIcons) {
        setStatusBar(activity, overContent, color, darkIcons);
    }

    /** The Wi-Fi interface's hardware address ("" when the system does not reveal it). */
    public static String getMacAddress(Context context) {
        try {
            for (java.net.NetworkInterface ni : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!"wlan0".equals(ni.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** Installs the apk downloaded for the package; the callback gets 1 when the install is offered, -1 when not. */
    public static void installApk(Activity activity, String packageName, install.InstallCallback callback) {
        boolean offered = activity != null && !isBlank(packageName)
                && app.device.ApkInstallUtils.installApk(activity, DialogHelper.apkFile(activity, packageName).getPath(), 0);
        callback.onResult(offered ? 1 : -1);
    }

    public static boolean isNetworkConnected() {
        return !"none".equals(getNetworkType(ads.init.AdSdkManager.getInstance().getContext()));
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /** Whether pages run in the system WebView (no X5 core loaded). */
    public static boolean isCompatMode() {
        return !com.tencent.smtt.sdk.QbSdk.isTbsCoreInited();
    }

    /** The id of this device. */
    public static String getPlatformId() {
        return getPlatformId(ads.init.AdSdkManager.getInstance().getContext());
    }

    public static String getPlatformId(Context context) {
        return getDeviceId(context);
    }

    private PlatformNames() {
    }
}
