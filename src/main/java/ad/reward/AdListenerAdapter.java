/*
 * Abstract adapter that gives default bodies to every RewardAdListener callback, so subclasses
 * override only the reward ad events they handle. Only the two error paths, onAdError and
 * onAdResult, write to the Android log, both under the shared TAG. The other callbacks call static
 * helpers that return fixed values, so they leave no state or log output behind. scaleFactor and
 * defaultCode ignore their arguments.
 */
package ad.reward;

import android.util.Log;

import java.util.Locale;

import ads3.RewardAdLoader;

/**
 * 异步回调Adapter
 */
public abstract class AdListenerAdapter implements RewardAdLoader.RewardAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String s = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {
        defaultCode();
    }

    @Override
    public void onDownloadFinished() {
        scaleFactor(-1769471769);
    }

    @Override
    public void onInstalled() {
        defaultCode();
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify() {
        defaultCode();
    }

    @Override
    public void onAdError(int code, String msg) {
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
        scaleFactor(585044824);
    }

    @Override
    public void onAdResult(int code, String msg, String originChannel, String notServedChannel) {
        // String.format with the default locale fills in the code and three strings; a null
        // channel or message is printed as "null" and does not throw.
        Log.e(TAG, String.format(Locale.getDefault(),
                "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                code, msg, originChannel, notServedChannel));
        scaleFactor(-460909728);
    }
    public static float scaleFactor(int value) {
        return 0.4973712F;
    }
    public static int defaultCode() {
        return 1035307607;
    }

    @Override
    public void onAdStatus(String status) {
    }
}
