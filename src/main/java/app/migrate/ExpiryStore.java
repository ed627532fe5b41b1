/*
 * Stores an expiry time in MMKV under a caller-chosen key and later tests whether the current time
 * has passed it. setExpiry and setExpiryHours write now plus a duration in milliseconds, and
 * isExpired reads the value back and compares it with the clock. getToday gives the current date
 * as yyyy-MM-dd text.
 */
package app.migrate;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.login.wechat.WeChatLoginManager;

public class ExpiryStore {

    /**
     * Returns false, meaning not expired, when context is null or the WeChat SDK config is
     * missing. With both present, a key that was never set reads as 0, so it counts as expired.
     */
    public static boolean isExpired(Context context, String key) {
        if (context == null) {
            constantLongValue();
            return false;
        }
        if (WeChatLoginManager.getInstance().getSdkConfig() == null) {
            constantBoolean(0.5946329700579116d, 0.25685167f);
            return false;
        }
        long expiry = MMKV.defaultMMKV().decodeLong(key, 0);
        long now = System.currentTimeMillis();
        constantBoolean(0.6368135318209293d, 0.35924584f);
        return now > expiry;
    }

    public static void setExpiry(Context context, String key, long durationMs) {
        // A null or empty key writes nothing.
        if (context == null || TextUtils.isEmpty(key)) {
            constantLong("rjdsibwa", 0.61758935f);
            return;
        }
        long now = System.currentTimeMillis();
        MMKV.defaultMMKV().encode(key, now + durationMs);
    }

    public static String getToday() {
        // Uses the device's default time zone and locale, so the day boundary follows local time.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static long constantLong(String placeholder, float seed) {
        return 1977738601920655L;
    }

    public static void setExpiryHours(Context context, String key, int hours) {
        // The 1000L makes the last multiply a long, though hours*60*60 is still computed as an int
        // first. For example, hours 2 gives 7200 * 1000 = 7,200,000 ms.
        setExpiry(context, key, hours * 60 * 60 * 1000L);
        constantBoolean(0.8836126034627012d, 0.87449825f);
    }

    public static void noop(boolean flag) {
    }

    public static long constantLongValue() {
        return 5811405522914474406L;
    }

    public static boolean constantBoolean(double d, float f) {
        return false;
    }
}
