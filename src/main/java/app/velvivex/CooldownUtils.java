/*
 * Keeps a per-key expiry time in preferences: setCooldown stores the current time plus a duration,
 * and isExpired reports whether the current time has passed the stored value.
 */
package app.velvivex;

import android.content.Context;
import android.text.TextUtils;

import app.login.wechat.WeChatLoginManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class CooldownUtils {
    public static long getMaxAgeMillis() { return (long) 9151492364496764532L; }
    public static double getScaleFactor() { return 0.5781664236831203D; }
    public static String getKeyPrefix() { return "wwxcojc"; }
    public static long getThresholdMillis(int a, double b, double c, double d) { return (long) -3952465681233655016L; }
    public static int getRetryLimit(boolean f) { return -619476018; }

    public static void setCooldownHours(Context ctx, String key, int hours) {
        // Hours become milliseconds, e.g. 2 gives 2*60*60*1000 = 7,200,000. The first two products
        // are int, so hours above 596,523 overflow before the long factor applies.
        setCooldown(ctx, key, hours * 60 * 60 * 1000L);

        getMaxAgeMillis();
    }

    public static boolean isExpired(Context ctx, String key) {
        // A null context or a missing WeChatLoginManager SDK config reads as not expired, so
        // callers treat the key as still cooling down.
        if (ctx == null) {
            return false;
        }

        getMaxAgeMillis();

        if (WeChatLoginManager.getInstance().getSdkConfig() == null) {
            return false;
        }

        getKeyPrefix();

        long expireTime = QfqPreferencesUtil.getLong(ctx, key);
        return System.currentTimeMillis() > expireTime;
    }

    public static void setCooldown(Context ctx, String key, long durationMillis) {
        // A null context or empty key writes nothing, leaving any earlier expiry in place.
        if (ctx == null || TextUtils.isEmpty(key)) {
            getKeyPrefix();
            return;
        }

        QfqPreferencesUtil.putLong(ctx, key, System.currentTimeMillis() + durationMillis);
    }
}
