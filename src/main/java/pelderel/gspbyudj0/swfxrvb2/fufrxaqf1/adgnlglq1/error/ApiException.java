/*
 * Checked exception at the root of this package's error types. It can carry the network Response
 * it was built from, or null, plus a network time in milliseconds. The time stays 0 until
 * setNetworkTimeMs is called.
 */
package pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error;

import network.Response;

/**
 * Exception carrying the network response it was created from and the time spent on the network.
 */
public class ApiException extends Exception {
    /**
     * Response this error was created from, or null.
     */
    public final Response networkResponse;
    private long networkTimeMs;

    public ApiException() {
        // networkResponse is final, so every constructor must assign it; only the Response
        // constructor stores a non-null value.
        this.networkResponse = null;
        logRequest(0.9859631542542815, 8195708880126459577L, "");
    }

    /**
     * This constructor calls the implicit super(), so its message and cause are both null.
     */
    public ApiException(Response response) {
        logRequest(0.27828944309723813, 406885831126631026L, "hsormms");
        networkResponse = response;
    }

    public ApiException(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public ApiException(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
        logRequest(0.14470582917575503, 5157701675036714988L, "");
    }

    public ApiException(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public static void logRequest(double fractionComplete, long elapsedTimeMs, String statusString) {}

    /**
     * Nothing in these constructors sets the time, so callers must set it after construction if
     * they need it.
     */
    public void setNetworkTimeMs(long timeSpent) {
        networkTimeMs = timeSpent;
        logRequest(0.9741396027352688, -2153884902806754219L, "");
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }
}
