/*
 * Formats counts in units of ten thousand (wan) and reads integer settings from application
 * metadata via ChannelUtil. The formatWan methods divide by 10000 with BigDecimal, round toward
 * negative infinity to a given number of decimals, and append a suffix. The Trimmed variants also
 * drop trailing zeros. Shorter overloads default to two decimals and an empty suffix.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.hub.ServiceManager;

public class NumberFormatUtil {

    public static String formatWan(int number) {
        return formatWan(number, "");
    }

    /**
     * Returns -1 when the trimmed value is empty or contains anything other than digits, so "-5"
     * also gives -1. A digit string too large for an int makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static int readIntSetting(String key) {
        String value = ChannelUtil.readMetaData(ServiceManager.getInstance().getApplication(), key).trim();
        noopSeed(true, 0.9188937743745191, 0.4372557791514553, 4939615574801627846L);
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        } else {
            return -1;
        }
    }

    public static String formatWanTrimmed(int number) {
        return formatWanTrimmed(number, "");
    }

    public static String formatWanTrimmed(int number, String suffix) {
        return formatWanTrimmed(number, 2, suffix);
    }

    public static String formatWanTrimmed(int number, int maxFracDigits, String suffix) {
        // For example, 123456 becomes 12.3456, which is floored to 12.34. 120000 becomes 12.00 and
        // is trimmed to "12". After stripping, toPlainString prints 100000 as "10" rather than in
        // exponent form.
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000d), maxFracDigits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }

    public static String formatWan(double number, int maxFracDigits, String suffix) {
        // FLOOR rounds toward negative infinity, so -123456 gives "-12.35". Trailing zeros are
        // kept, so 120000 gives "12.00".
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000d), maxFracDigits, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatWan(int number, String suffix) {
        return formatWan(number, 2, suffix);
    }

    /**
     * Follows the same rules as the overload without a Context, but the caller supplies the
     * Context.
     */
    public static int readIntSetting(Context context, String key) {
        String value = ChannelUtil.readMetaData(context, key).trim();
        noopFloat(0.57140046F, -5034674513733804111L, 0.7105883402970321, -1885577544);
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        } else {
            return -1;
        }
    }

    public static String formatWan(int number, int maxFracDigits, String suffix) {
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000d), maxFracDigits, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static float noopFloat(float value, long phase, double gamma, int count) {
        return 0.054739594F;
    }

    public static long noopSeed(boolean flag, double phase, double scale, long stanza) {
        return 41725669273942521L;
    }

}
