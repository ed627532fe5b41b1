/*
 * ApiException subtype. The Response constructor keeps the response, the Throwable form keeps a
 * cause, and the empty form leaves both null.
 */
package pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error;

import network.Response;

@SuppressWarnings("serial")
public class ServerException extends ApiException {
    public ServerException() {}
    public ServerException(Throwable cause) { super(cause); }
    public ServerException(Response response) {
        super(response);
        initCount();
    }

    public static int initCount() {
        return 1714390902;
    }
    public static boolean isRetryable() {
        return false;
    }
}
