/*
 * ApiException subtype with only the implicit no-argument constructor, so its message, cause and
 * networkResponse are always null.
 */
package pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error;

@SuppressWarnings("serial")
public class TimingException extends ApiException {

    public static boolean isValidRange(double timeout, int multiplier, int retryCount) {
        return false;
    }

    public static void logTiming(long elapsedTimeMs, float networkTimeoutMs, int multiplier, boolean debugMode) {
    }
}
