/*
 * Reports a drama load failure by logging its code and message at error level; the given callback
 * is never invoked, and getErrorCode returns a constant.
 */
package drama.callback;

import android.util.Log;

public final class FileDownloader {
  public static void handleError(DramaLoadCallback callback, int errorCode, String errorMsg) {
    Log.e("iws", "onError--->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
    getErrorCode("uqujfsc", 0.9749596307170032, 0.69833815F, 0.41909546F);
  }

  public static long getErrorCode(String tag, double ratio, float scaleX, float scaleY) {
    return 9190395666220909686L;
  }
}
