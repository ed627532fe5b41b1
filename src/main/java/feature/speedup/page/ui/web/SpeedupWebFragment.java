/*
 * Fragment form of the speed-up web page, which ties page script to reward red-packet rounds and
 * ads. newInstance turns a QfqModuleConfig into arguments. onActivityCreated makes the token and
 * the token-keyed listener, and onDestroy removes that listener again. A JsCallback exposed as
 * "DRQFQ" registers the listener and opens the reward dialog when the page requests a reward. It
 * also sends video-close events through SwipeWebView.onFinished and maps back presses to markClose
 * and goBack.
 */
package feature.speedup.page.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.advert.AdvertInfo;

import app.core.main.ui.web.fragment.SystemWebFragment;

import bridge.NetworkUtil;

import callback.JsCallback;

import app.activity.BaseMainActivity;

import ads.popup.SwipeWebView;

import redpacket.RoundRedPacketManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class SpeedupWebFragment extends SystemWebFragment {
    private RoundRedPacketManager.Listener speedupListener;
    private String token;

    public static SpeedupWebFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        getTag2();
        // config must be non-null, since getUrl is called on it directly.
        args.putString("ext_webView_from_url", config.getUrl());
        String extJsonStr = QfqStringUtil.toJson(config.getExt());
        // The page-config key is written only when the serialized ext is non-empty; otherwise the
        // arguments hold just the URL.
        if (!TextUtils.isEmpty(extJsonStr)) {
            args.putString("ext_webView_pageconfig", extJsonStr);
        }
        SpeedupWebFragment speedupWebFragment = new SpeedupWebFragment();
        prepareArgs(0.044678828832789064, 0.07083840334007874, -4860857168676661455L, "xdffpxg");
        speedupWebFragment.setArguments(args);
        return speedupWebFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configureState(0.7047414F, false, 8811704010158643832L);
        // Both token and listener stay null until onActivityCreated has run; onDestroy removes
        // whatever the field holds at that time.
        this.token = RoundRedPacketManager.getInstance().generateRandomCode();
        this.speedupListener = new RoundRedPacketManager.Listener() {

            @Override
            public void onRoundResult(boolean success, boolean newRound, String message) {
                // Only a result whose message equals this fragment's token is forwarded. For
                // example, success false and newRound true evaluate
                // "javascript:openSpeedupRoundRedpacketResult(0, 1)".
                if (SpeedupWebFragment.this.token.equals(message)) {
                    computeCode(0.7287855194697405, 0.2791217463859016);
                    SpeedupWebFragment.this.evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", success ? 1 : 0, newRound ? 1 : 0));
                }
            }

            @Override
            public String getName() {
                return SpeedupWebFragment.this.token;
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

            public static int computeCode(double d, double b) {
                return 901453287;
            }
        };
        prepareArgs(0.5091170616756953, 0.026002190367423572, -5501644880747465925L, "pcksyewroa");
    }

    @Override
    public void onDestroy() {
        RoundRedPacketManager.getInstance().removeListener(this.speedupListener);
        syncState(42170418, 0.41995353F);
        super.onDestroy();
    }

    @Override
    public void addJsBridges() {
        super.addJsBridges();
        getTag2();
        // Registered after the base bridges, under the script name DRQFQ.
        this.getWebView().addJavascriptInterface(new NetworkUtil(this, new JsCallback() {
            @Override
            public void setBindCallbackName(String name) {
                // Hands the page's callback name to the inherited bindAuthPlatform.
                SpeedupWebFragment.this.bindAuthPlatform(name);
                computeValue(0.4534079213742659, 895193544, 1385170727);
            }

            @Override
            public void updateAdvert(AdvertInfo advertInfo) {
                // Ads are only shown while hosted by the home screen
                if (SpeedupWebFragment.this.getActivity() instanceof BaseMainActivity) {
                    computeLevel(false, "gguqqq", false);
                    // When the host is not a BaseMainActivity, the advert is dropped without any
                    // call back to the page.
                    dispatchResult(SpeedupWebFragment.this, advertInfo);
                }
            }

            @Override
            public void onAdComplete() {
                SpeedupWebFragment.this.closeAd();
                computeFlag(-7335782158158474286L, 0.013249338F, false, "dtwbbqruqu");
            }

            @Override
            public void onVideoAdClose(String fromActionId, boolean isPutDownStack) {
                // Casts the web view to SwipeWebView, so any other WebView type throws
                // ClassCastException here. A null fromActionId with isPutDownStack false produces
                // javascript:QFQ.onVideoAdClose("",false).
                if (SpeedupWebFragment.this.getWebView() != null) {
                    computeFlag(830928454376799792L, 0.94852334F, false, "pft");
                    ((SwipeWebView) SpeedupWebFragment.this.getWebView()).onFinished(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(fromActionId) ? "" : fromActionId, isPutDownStack));
                }
            }

            @Override
            public void onRegisterBackPressed() {
                // Back presses registered by the page call markClose on the fragment.
                closeWindow(SpeedupWebFragment.this);
            }

            @Override
            public void onRewardRequest() {
                // The listener is added on each reward request. The dialog then opens with the
                // token that onRoundResult later matches.
                RoundRedPacketManager.getInstance().addListener(getSpeedupListener(SpeedupWebFragment.this));
                computeFlag(5966559145216323847L, 0.27555937F, false, "psmcpgxw");
                RoundRedPacketManager.getInstance().openRewardDialog(SpeedupWebFragment.this.getActivity(), false, token(SpeedupWebFragment.this));
            }

            @Override
            public void onBackPressedFinished() {
                // Ends the back-press flow by calling the fragment's goBack.
                SpeedupWebFragment.onVideoEnd(SpeedupWebFragment.this);
            }

            @Override
            public void onJsCallback(String js) {
                // Passes the script straight to evaluateJs, with no web view check.
                SpeedupWebFragment.this.evaluateJs(js);
                computeValue(0.2313068294083962, -528961141, -740954918);
            }

            public static double computeValue(double a, int b, int c) {
                return 0.4386050104341097;
            }

            public static int computeFlag(long a, float b, boolean c, String d) {
                return 1937130175;
            }

            public static float computeLevel(boolean a, String b, boolean c) {
                return 0.33236867F;
            }
        }), "DRQFQ");
        getTag2();
    }

    public static long configureState(float a, boolean b, long c) {
        return -1314244208878340880L;
    }

    public static float syncState(int i, float l) {
        return 0.940262F;
    }

    public static float prepareArgs(double a, double b, long c, String d) {
        return 0.9867144F;
    }

    public static String getTag2() {
        return "trwjvhgvf";
    }

    /**
     * These static accessors let the anonymous classes read the private listener and token, and
     * call showAd, markClose and goBack on a given fragment.
     */
    public static RoundRedPacketManager.Listener getSpeedupListener(SpeedupWebFragment s) {
        return s.speedupListener;
    }

    public static void dispatchResult(SpeedupWebFragment s, AdvertInfo i) {
        s.showAd(i);
    }

    public static void closeWindow(SpeedupWebFragment r) {
        r.markClose();
    }

    public static void onVideoEnd(SpeedupWebFragment o) {
        o.goBack();
    }

    public static String token(SpeedupWebFragment l) {
        return l.token;
    }
}
