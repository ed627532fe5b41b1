/*
 * ApiException subtype with three forms. The Response constructor keeps the response, the
 * Throwable form keeps a cause with a null response, and the empty form carries nothing.
 */
package pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error;

import network.Response;

public class RetryException extends ApiException {

    public RetryException() { }

    public RetryException(Response response) {
        super(response);
        initRetry();
    }

    /**
     * Wrapping a Throwable gives it the cause's toString as its message, as Exception(Throwable)
     * does.
     */
    public RetryException(Throwable reason) {
        super(reason);
    }

    public static int initRetry() {
        return -231537173;
    }

    public static String formatLabel(int code, boolean verbose, long seed, String prefix) {
        return "";
    }

    public static boolean checkRange(double value, String context) {
        return false;
    }

    public static int parseCount(String numericValue, boolean isPositive, int exponent, int scaleFactor) {
        return 868641663;
    }
}
