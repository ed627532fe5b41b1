/*
 * Static helpers in nested classes, with no shared state except the count map in ConfigUtils. Many
 * methods are aliases: the four platform-name methods all end in resolvePlatform, logMessage in
 * log and markShown in recordAdShow. A change to a base method therefore changes every alias of
 * it.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * Small helpers the ad adapters share: logging, mediation platform names, image loading,
 * screen units and per-type show counts.
 */
public final class AdTools {

    public static final class Reporter {
        public static void log(String tag, String msg) {
            // A null message is logged as an empty string instead of being passed on to Log.d.
            Log.d(tag, msg == null ? "" : msg);
        }

        public static void logMessage(String tag, String msg) {
            log(tag, msg);
        }
    }

    public static final class NetworkUtils2 {
        // The mediation SDK names its own networks; a custom network reports its name separately.
        public static String resolvePlatform(String platformName, String customPlatformName) {
            // Example: ("A", "") and ("A", null) both give "A", while ("A", "B") gives "B". A
            // blank custom name such as " " is not empty for TextUtils.isEmpty, so it still wins.
            return TextUtils.isEmpty(customPlatformName) ? platformName : customPlatformName;
        }

        public static String resolvePlatformName(String platformName, String customPlatformName) {
            return resolvePlatform(platformName, customPlatformName);
        }

        public static String normalizePlatform(String platformName, String customPlatformName) {
            return resolvePlatform(platformName, customPlatformName);
        }

        public static String getPlatformName(String platformName, String customPlatformName) {
            return resolvePlatform(platformName, customPlatformName);
        }

        public static boolean isBlank(String s) {
            // Unlike isEmptyString, this trims first, so " " counts as blank here but not there.
            return s == null || s.trim().isEmpty();
        }

        public static String getTypeName(int adType) {
            return String.valueOf(adType);
        }

        public static boolean isEmptyString(String s) {
            return TextUtils.isEmpty(s);
        }

        /** Whether the device is online now. */
        public static boolean isNetworkConnected() {
            // Reads the context that AdSdkManager.init stored. Before init it is null, and the
            // method then reports offline instead of throwing.
            android.content.Context context = ads.init.AdSdkManager.getInstance().getContext();
            android.net.ConnectivityManager cm = context == null ? null
                    : (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // With no active network getActiveNetworkInfo returns null, which also gives false.
            return info != null && info.isConnected();
        }

        public static String platformOf(int networkFirmId) {
            return String.valueOf(networkFirmId);
        }

        public static boolean isEmpty(String platform) {
            return TextUtils.isEmpty(platform);
        }

        public static boolean isEmptyPlatform(String platform) {
            return TextUtils.isEmpty(platform);
        }
    }

    public static final class ImageLoader {
        public static void loadImage(Activity activity, ImageView view, String url) {
            // Skips the load for a missing or finishing activity or a null view, so no image load
            // is started into a closing screen.
            if (activity == null || activity.isFinishing() || view == null) {
                return;
            }
            QfqImageUtil.load(view, url);
        }
    }

    public static final class ScreenUtil {
        public static int pxToDp(Activity activity, float px) {
            return app.util3.ScreenUtil.pxToDp(activity, px);
        }
    }

    public static final class ConfigUtils {
        /**
         * Process-wide counts keyed by ad type. It is a plain HashMap, so only the synchronized
         * recordAdShow touches it.
         */
        private static final Map<Integer, Integer> shown = new HashMap<>();

        public static synchronized void recordAdShow(int adType) {
            Integer n = shown.get(adType);
            // The first show of a type stores 1 and later ones add 1: three shows of type 4 leave
            // the entry 4 -> 3.
            shown.put(adType, n == null ? 1 : n + 1);
        }

        public static void markShown(int adType) {
            recordAdShow(adType);
        }
    }
}
