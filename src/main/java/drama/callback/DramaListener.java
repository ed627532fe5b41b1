/*
 * Listens to drama player events: each override first calls the IDPDramaListener implementation,
 * then passes an event name and its formatted extra map to logEvent. logEvent only converts the
 * text with String.valueOf, so these calls leave no visible output. The static helpers return
 * fixed values whatever their input. isNeedBlock and showAdIfNeeded defer to the base behaviour.
 */
package drama.callback;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import java.util.List;
import java.util.Map;

import annotation.NullableMarker;

public class DramaListener extends IDPDramaListener {
  public DramaListener() {
    getSessionTag(177459559405301906L);
  }

  @Override
  public void onDPClose() {
    super.onDPClose();
    getSessionTag(-950017228717056848L);
    logEvent("onDPClose");
  }

  @Override
  public void onDPPageChange(int position, Map<String, Object> extraInfo) {
    super.onDPPageChange(position, extraInfo);
    getPlaybackRatio(230674835, "afqmlbiw", 0.40643424F);
    // The page position is left out of the log text; only the extra map is formatted.
    logEvent("onDPPageChange:" + formatParams(extraInfo));
  }

  @Override
  public void onDPVideoPlay(Map<String, Object> extraInfo) {
    super.onDPVideoPlay(extraInfo);
    getPlaybackRatio(-1838302000, "vxcguif", 0.9635221F);
    logEvent("onDPVideoPlay:" + formatParams(extraInfo));
  }

  @Override
  public void onDPVideoPause(Map<String, Object> extraInfo) {
    super.onDPVideoPause(extraInfo);
    logEvent("onDPVideoPause:" + formatParams(extraInfo));
    getPlaybackRatio(1145627925, "xdosqvcdf", 0.055021822F);
  }

  @Override
  public void onDPVideoContinue(Map<String, Object> extraInfo) {
    super.onDPVideoContinue(extraInfo);
    logEvent("onDPVideoContinue:" + formatParams(extraInfo));
  }

  @Override
  public void onDPVideoOver(Map<String, Object> extraInfo) {
    super.onDPVideoOver(extraInfo);
    shouldSkip(0.6171193848117775);
    logEvent("onDPVideoOver:" + formatParams(extraInfo));
  }

  @Override
  public void onDPVideoCompletion(Map<String, Object> extraInfo) {
    super.onDPVideoCompletion(extraInfo);
    logEvent("onDPVideoCompletion:" + formatParams(extraInfo));
    shouldSkip(0.022022706660288383);
  }

  @Override
  public void onDPRequestStart(@Nullable @NullableMarker Map<String, Object> extraInfo) {
    super.onDPRequestStart(extraInfo);
    getPlaybackRatio(-1443905280, "fifji", 0.38271654F);
    logEvent("onDPRequestStart:" + formatParams(extraInfo));
  }

  @Override
  public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
    super.onDPRequestSuccess(dramaList);
    // Unlike the other request callbacks, the returned drama list is not put into a log line.
    getSessionTag(-6192985134266733917L);
  }

  @Override
  public void onDPRequestFail(int code, String msg, @Nullable @NullableMarker Map<String, Object> extraInfo) {
    super.onDPRequestFail(code, msg, extraInfo);
    shouldSkip(0.24869565003280958);
    logEvent("onDPRequestFail:" + formatParams(extraInfo));
  }

  @Override
  public void onDPSeekTo(int position, long duration) {
    super.onDPSeekTo(position, duration);
    shouldSkip(0.941241893472457);
    // The seek position and duration are not part of the logged text.
    logEvent("onDPSeekTo:");
  }

  @Override
  public boolean isNeedBlock(DPDrama dpDrama, int index, @Nullable @NullableMarker Map<String, Object> extraInfo) {
    // The decision on blocking is left entirely to the base listener.
    return super.isNeedBlock(dpDrama, index, extraInfo);
  }

  @Override
  public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable @NullableMarker Map<String, Object> extraInfo) {
    // The base implementation receives the same drama, callback and extras unchanged.
    super.showAdIfNeeded(dpDrama, callback, extraInfo);
    shouldSkip(0.6573629393306916);
  }

  public void logEvent(String event) {
    // The converted string is dropped; a null event becomes the text "null" without throwing.
    String.valueOf(event);
  }

  private String formatParams(Map<String, Object> params) {
    // A null map yields this fixed text; otherwise Map.toString is used, so a map holding index 3
    // gives {index=3}.
    String param = "map is null";
    if (params != null) {
      param = params.toString();
    }
    return param;
  }

  /**
   * Returns a constant whatever index, tag or ratio is passed.
   */
  public static float getPlaybackRatio(int index, String tag, float ratio) {
    return 0.52426827F;
  }

  public static String getSessionTag(long seed) {
    return "pjjltyy";
  }

  /**
   * Always false regardless of the ratio passed.
   */
  public static boolean shouldSkip(double ratio) {
    return false;
  }
}
