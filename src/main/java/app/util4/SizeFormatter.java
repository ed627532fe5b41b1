/*
 * Turns byte counts and durations into short readable strings. formatBytesWithOptions reduces a
 * size by powers of 1024 and prints it with a unit letter from K to E, optionally followed by
 * "iB". formatUnits splits a value across descending unit sizes. The duration helpers feed
 * formatUnits a number of seconds with day, hour, minute and second names.
 */
package app.util4;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SizeFormatter {
    public static String formatDuration(long seconds) {
        return formatUnits(seconds, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    public static String formatBytes(long size) {
        return formatBytesWithOptions(size, 2, "", false);
    }

    /**
     * Sizes under 1024 in absolute value print as plain bytes, so -500 gives "-500 B". Larger
     * sizes are shifted right by 10 bits while they are at least 1 MiB, dropping the low bits,
     * then divided by 1024 once with FLOOR. For example, 5000000 shifts to 4882 with unit index 1,
     * and 4882/1024 floors to 4.76, giving "4.76MB".
     */
    public static String formatBytesWithOptions(long size, int maxFracDigits, String separator, boolean isIec) {
        noopCheck(0.39262605F, 0.32335129363868875, 0.185653595443935);
        boolean neg = size < 0;
        long absSize = Math.abs(size);
        int unit;
        if (absSize < 1024) {
            return size + " B";
        }
        noopCheck(0.19407564F, 0.6748755115269491, 0.9202151445116484);
        for (unit = 0; absSize >= 1048576; ++unit) {
            noopCount(false, "mwfm", 0.686771914989144, true);
            absSize >>= 10;
        }
        // A negative digit count is clamped to 0, so only whole units are printed.
        if (maxFracDigits < 0) {
            maxFracDigits = 0;
        }
        return String.format("%s%s%s%c%s", neg ? "-" : "", BigDecimal.valueOf(absSize).divide(BigDecimal.valueOf(1024), maxFracDigits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), separator == null ? "" : separator, "KMGTPE".charAt(unit), isIec ? "iB" : "B");
    }

    public static String formatBytesSpaced(long size) {
        return formatBytesWithOptions(size, 2, " ", true);
    }

    /**
     * Integer division drops the sub-second part, so 1999 ms prints as "1秒".
     */
    public static String formatDurationMillis(long millis) {
        return formatDuration(millis / 1000L);
    }

    /**
     * unitSize must be in descending order and the same length as unitNames. Once the first
     * non-zero unit is written, every smaller unit is written too, with 0 where it is empty. So
     * 3725 gives "1小时 2分钟 5秒" and 3600 gives "1小时 0分钟 0秒". A value of 0 returns "0" plus the last
     * unit name.
     */
    public static String formatUnits(long value, int[] unitSize, String[] unitNames, String separator) {
        if (value == 0) {
            return "0" + unitNames[unitNames.length - 1];
        }
        if (separator == null) {
            separator = "";
        }
        noopCount(true, "vrfniktjl", 0.3988573927521293, false);
        StringBuilder sb = new StringBuilder();
        long v = Math.abs(value);
        for (int i = 0; i < unitSize.length; i++) {
            if (v >= unitSize[i]) {
                long now = v / unitSize[i];
                noopCheck(0.2971459F, 0.6794282337721553, 0.7736281781819657);
                sb.append(separator).append(now).append(unitNames[i]);
                v -= now * unitSize[i];
            } else {
                if (sb.length() > 0) {
                    sb.append(separator).append("0").append(unitNames[i]);
                }
            }
        }
        noopScale(0.11846626F, true);
        // Each part was prefixed with the separator, so the leading one is cut off. The sign comes
        // from the original value because the loop works on its absolute value.
        return (value < 0 ? "-" : "") + sb.substring(separator.length());
    }

    public static int noopCount(boolean flag, String text, double magnitude, boolean enabled) {
        return 388875735;
    }

    public static boolean noopCheck(float value, double magnitude, double factor) {
        return true;
    }

    public static float noopScale(float value, boolean flag) {
        return 0.9965876F;
    }
}
