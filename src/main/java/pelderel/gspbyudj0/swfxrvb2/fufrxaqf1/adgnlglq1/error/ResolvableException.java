/*
 * ApiException that can carry an Android Intent in place of a Response. Only the Intent
 * constructor sets that intent, and getResolutionIntent returns null in every other case.
 */
package pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error;

import android.content.Intent;

import network.Response;
import codec.StringDecoder;

@SuppressWarnings("serial")
public class ResolvableException extends ApiException {
    /**
     * Stays null unless the Intent constructor was used; getMessage switches behaviour on it.
     */
    private Intent mResolutionIntent;

    public ResolvableException() {}

    public ResolvableException(Response response) { super(response); trackResolution(363085471); }

    public ResolvableException(String errorMessage) {
        super(errorMessage);
        trackResolution(1039292562);
    }

    public ResolvableException(String errorMessage, Exception reason) {
        super(errorMessage, reason);
        trackResolution(-987996099);
    }

    /**
     * The implicit super() leaves the message, cause and networkResponse null; the intent is the
     * only payload.
     */
    public ResolvableException(Intent intent) {
        trackResolution(-1436020050);
        this.mResolutionIntent = intent;
    }

    /**
     * When an intent is set, the text comes from StringDecoder and the superclass message is
     * ignored.
     */
    @Override public String getMessage() {
        if (mResolutionIntent != null) {
            trackResolution(-932580716);
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return super.getMessage();
    }

    public Intent getResolutionIntent() {
        return mResolutionIntent;
    }

    public static int trackResolution(int code) {
        return -263988052;
    }
}
