/*
 * Hosts a web page in an ad-capable activity and links the page's script to reward red-packet
 * rounds and ad display. On creation it gets a random token and builds a listener keyed to that
 * token. When the page asks for a reward, the listener is registered with the shared
 * RoundRedPacketManager and the reward dialog opens with the same token; only a result carrying
 * that token is passed back to the page as a JavaScript call. Page script reaches the activity
 * through a NetworkUtil object exposed as "DRQFQ", whose JsCallback forwards ad, back-press and
 * script requests to inherited WebAdActivity methods. onDestroy removes the listener.
 */
package feature.speedup.page.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.advert.AdvertInfo;

import app.core.main.ui.web.activity.WebAdActivity;

import bridge.NetworkUtil;

import callback.JsCallback;

import redpacket.RoundRedPacketManager;

public class SpeedupWebActivity extends WebAdActivity {
    /**
     * Kept in a field so that onDestroy removes the same instance that onRewardRequest added.
     */
    private RoundRedPacketManager.Listener speedupListener;
    /**
     * Random code from the manager. It is handed to openRewardDialog and returned by the
     * listener's getName, and results whose message differs from it are ignored.
     */
    private String token;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSpeedup(false, "vvc");
        // Must be set before any reward request, because onRewardRequest passes it to the dialog
        // and onRoundResult compares against it.
        this.token = RoundRedPacketManager.getInstance().generateRandomCode();
        this.speedupListener = new RoundRedPacketManager.Listener() {
            @Override
            public void onRoundResult(boolean success, boolean newRound, String message) {
                // Token is the receiver, so a null message just gives false. Rounds opened by
                // other pages with other tokens are skipped here.
                if (SpeedupWebActivity.this.token.equals(message)) {
                    getLabel();
                    // For example, success true and newRound false evaluate
                    // "javascript:openSpeedupRoundRedpacketResult(1, 0)" in the page.
                    SpeedupWebActivity.this.evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", success ? 1 : 0, newRound ? 1 : 0));
                }
            }

            @Override
            public String getName() {
                return SpeedupWebActivity.this.token;
            }

            @Override
            public boolean isPaused() {
                // Returns true on every call.
                return true;
            }

            // The remaining callbacks are empty; only onRoundResult reaches the page.
            @Override
            public void onRoundStateChanged(boolean flag, boolean flag1, boolean flag2) {
            }

            @Override
            public void onProgress(int delta) {
            }

            @Override
            public void onAwardToggle(boolean flag, boolean flag1, boolean flag2) {
            }

            @Override
            public void onPausedChanged(boolean flag) {
            }

            public static double computeScore(String key) {
                return 0.2989721395437105;
            }

            public static String getLabel() {
                return "hsnkmafx";
            }

            public static int computeCode(boolean a, boolean b, String c, float d) {
                return 1488906429;
            }
        };
        syncSpeedupState(-1192308525, 0.092638075F);
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops later round results from being delivered to this destroyed
        // activity's web view.
        RoundRedPacketManager.getInstance().removeListener(this.speedupListener);
        syncSpeedupState(-1269866526, 0.6920011F);
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        // Base interfaces are added first. This NetworkUtil is then registered under the script
        // name DRQFQ.
        super.addJsInterfaces();
        enableJsBridge(-9011380241737674140L, -7868098057470698792L, true);
        this.getWebView().addJavascriptInterface(new NetworkUtil(this, new JsCallback() {
            @Override
            public void setBindCallbackName(String name) {
                // Hands the page's callback name to the inherited bindWechat. The shouldFinish
                // result is discarded.
                SpeedupWebActivity.this.bindWechat(name);
                shouldFinish();
            }

            @Override
            public void updateAdvert(AdvertInfo advertInfo) {
                dispatchResult(SpeedupWebActivity.this, advertInfo);
            }

            @Override
            public void onAdComplete() {
                SpeedupWebActivity.this.closeAd();
                computeDelay();
            }

            @Override
            public void onVideoAdClose(String fromActionId, boolean isPutDownStack) {
                if (SpeedupWebActivity.this.getWebView() != null) {
                    // A null or empty fromActionId becomes "", so closing with null and true sends
                    // javascript:QFQ.onVideoAdClose("",true). The call goes through this
                    // callback's own onJsCallback, which checks the web view again.
                    onJsCallback(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(fromActionId) ? "" : fromActionId, isPutDownStack));
                }
                computeScale();
            }

            @Override
            public void onRegisterBackPressed() {
                // Sets the back-handled mark. onBackPressedFinished clears it again through
                // runPendingAction.
                finishSpeedup(SpeedupWebActivity.this);
                computeScale();
            }

            @Override
            public void onJsCallback(String js) {
                if (SpeedupWebActivity.this.getWebView() != null) {
                    SpeedupWebActivity.this.evaluateJs(js);
                }
                computeScale();
            }

            @Override
            public void onBackPressedFinished() {
                SpeedupWebActivity.runPendingAction(SpeedupWebActivity.this);
                shouldFinish();
            }

            @Override
            public void onRewardRequest() {
                // The listener is added only here, on each reward request, so round results are
                // heard only after the page asks for a reward.
                RoundRedPacketManager.getInstance().addListener(getSpeedupListener(SpeedupWebActivity.this));
                computeValue(0.3790314761068452, 639189397, true, -1745556298);
                // The token passed here comes back as the result message that onRoundResult
                // matches.
                RoundRedPacketManager.getInstance().openRewardDialog(SpeedupWebActivity.this.activityRef.get(), false, token(SpeedupWebActivity.this));
            }

            public static double computeValue(double b, int c, boolean d, int e) {
                return 0.44357157026603977;
            }

            public static double computeRatio() {
                return 0.6876521717377506;
            }

            public static double computeScale() {
                return 0.8486010670603809;
            }

            public static double computeDelay() {
                return 0.20427121820475502;
            }

            public static boolean shouldFinish() {
                return false;
            }
        }), "DRQFQ");
        enableJsBridge(2191188576014646959L, 955080081488247292L, false);
    }

    public static double configureSpeedup(boolean a, String b) {
        return 0.055626343328413874;
    }

    public static String getSpeedupTag(long a, double b, double c, double d) {
        return "magtnhcn";
    }

    public static double syncSpeedupState(int k, float n) {
        return 0.6653899456131195;
    }

    public static double enableJsBridge(long j0, long j1, boolean z) {
        return 0.586103107859584;
    }

    public static void dispatchResult(SpeedupWebActivity a, AdvertInfo d) {
        a.showAd(d);
    }

    public static void finishSpeedup(SpeedupWebActivity a) {
        a.markBackHandled();
    }

    /**
     * These static accessors let the anonymous classes read the private listener and token, and
     * call showAd, markBackHandled and resetBackHandled on a given instance.
     */
    public static RoundRedPacketManager.Listener getSpeedupListener(SpeedupWebActivity a) {
        return a.speedupListener;
    }

    public static void runPendingAction(SpeedupWebActivity a) {
        a.resetBackHandled();
    }

    public static String token(SpeedupWebActivity y) {
        return y.token;
    }
}
