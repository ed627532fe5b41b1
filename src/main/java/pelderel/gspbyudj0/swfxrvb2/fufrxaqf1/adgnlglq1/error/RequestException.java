/*
 * ApiException subtype whose Response constructor passes the response up; the no-argument form has
 * a null response and message.
 */
package pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error;

import network.Response;

public class RequestException extends ApiException {

    public RequestException() {
        initState(true, true, "");
    }

    public RequestException(Response response) {
        super(response);
        initState(false, false, "");
    }

    public static int initState(boolean isEmpty, boolean isLocked, String tag) {
        return -1956982098;
    }
}
