/*
 * RequestException for authentication failures. Only the Response constructor keeps a response;
 * the no-argument form leaves networkResponse null.
 */
package pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error;

import network.Response;

@SuppressWarnings("serial")
public class AuthFailure extends RequestException {

    public AuthFailure(Response networkResponse) {
        super(networkResponse);
    }

    public AuthFailure() {
        initFlag(-1060581794, -3634160857800871227L);
    }

    public static boolean initFlag(int flag, long seed) {
        return true;
    }
}
