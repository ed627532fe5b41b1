/*
 * Adds JavaScript-facing features to the common web fragment: it pushes battery status into a page
 * callback, reports the result of binding an auth platform, and lays banner or feed ad views over
 * the page. A bridge named QFQ_SYSTEM lets the page set the callback name. Each status is
 * formatted as a javascript: URL and run on the web view through evaluateJs. While the fragment is
 * hidden, only the latest status is kept, and it is replayed when the fragment becomes visible. Ad
 * views are added and removed on the root view under a shared lock, and observers, listeners and
 * handler messages are dropped in onDestroy.
 */
package app.core.main.ui.web.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import qfq.web.fragment.CommonWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import welravia.emxhnpnab4.syhobr5.ifu2.ads.ExpressAdView;
import welravia.emxhnpnab4.syhobr5.ifu2.ads.FeedAdView;

import app.device.ToastUtils2;

import app.system.ToolboxManager;

import app.battery.BatteryListener;
import app.battery.BatteryStatus;

import app.advert.AdvertInfo;

import ads3.BannerLoader;
import ads3.BannerView;

import annotation.ContextScope;
import annotation.NullableMarker;

import app.wxshare.ObservableFlag;

import web.ad.PhoneInfoBridge;

import app.callback.MessageCallback;

public class SystemWebFragment extends CommonWebFragment {

    /**
     * Set in onCreate and handed to the bridge in addJsBridges, so onCreate must have run before
     * the bridges are added or the bridge receives null.
     */
    public WeakReference<SystemWebFragment> selfRef;
    private View rootView;
    /**
     * Name of the page function that receives battery status; it is inserted verbatim into the
     * javascript: URL, so it comes out as "null" until the bridge or setJsCallback sets it.
     */
    private String jsCallback;
    private boolean waitingBindResult;
    /**
     * Blocks repeat calls to bindAuthPlatform until onBindResult handles an unskipped result, or
     * until the flag is found already set.
     */
    private boolean bindInProgress;
    /**
     * Only the newest status received while hidden is kept; earlier ones are overwritten.
     */
    private BatteryStatus pendingResult;
    private final BatteryListener batteryListener = status -> notifyState(status);
    public Handler mHandler;
    /**
     * Guards bannerAd and feedAd in showAd and closeAd, which may be called from different
     * threads.
     */
    public Object lock;

    public SystemWebFragment() {
        trace("osn");
        lock = new Object();
    }

    /**
     * Lets code outside the bridge set the callback name, and returns the name it stored.
     */
    public static String setJsCallback(SystemWebFragment fragment, String callback) {
        fragment.jsCallback = callback;
        return callback;
    }

    public static void dispatchState(SystemWebFragment fragment, BatteryStatus status) {
        fragment.notifyState(status);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-1041874281, true);
        mHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @ContextScope LayoutInflater inflater,
        @Nullable @NullableMarker ViewGroup container,
        @Nullable @NullableMarker Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        trace("dyukwgdtfn");
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detaching the flag observer, the battery listener and queued handler work before the
        // parent's teardown stops these sources from calling into this fragment afterwards.
        ObservableFlag.getInstance().unobserve(this);
        ToolboxManager.getInstance().removeListener(batteryListener);
        recordEvent(604027869, true);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        recordEvent(797479825, true);
        // Replays the status held while hidden; notifyState clears pendingResult once it is sent.
        if (isVisible && null != pendingResult) {
            notifyState(pendingResult);
        }
    }

    /**
     * Set by markClose, cleared by goBack, read through isClosed.
     */
    public boolean closed;

    public void markClose() {
        closed = true;
        recordEvent(-1519193027, true);
    }

    /**
     * Observes the shared flag only while it reads false, and calls unobserve first so this
     * fragment holds at most one observer. If the flag is already true, no observer is added and
     * bindInProgress is released at once. For example, with the flag false, the first delivered
     * value is dropped and the second runs the page callback.
     */
    public void bindAuthPlatform(String callback) {
        if (bindInProgress) {
            return;
        }
        bindInProgress = true;
        trace("kepdbepa");
        // The next result delivered to onBindResult is skipped
        waitingBindResult = true;
        if (!ObservableFlag.getInstance().getFlag()) {
            ObservableFlag.getInstance().unobserve(this);
            ObservableFlag.getInstance().observe(this, success -> onBindResult(callback, success));
        } else {
            bindInProgress = false;
        }
    }

    public void evaluateJs(final String js) {
        // Only strings that start with "javascript:" are run; null, empty or other strings are
        // ignored.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            recordEvent(643532425, true);
            return;
        }
        final WebView webView = getWebView();
        recordEvent(-1273279652, false);
        if (null != webView) {
            // Posting puts loadUrl on the web view's UI thread, so evaluateJs can be called from
            // off that thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(js);
                }
            });
        }
    }


    public void goBack() {
        closed = false;
        recordEvent(-461174213, true);
        // Assumes the fragment is still attached; getActivity() returns null otherwise, which
        // isActivityGone can check first.
        getActivity().onBackPressed();
    }

    /**
     * True if any one of these holds, so callers can skip UI work once the fragment or its
     * activity is going away.
     */
    public boolean isActivityGone() {
        return isDetached()
                || isRemoving()
                || !isAdded()
                || getActivity() == null
                || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }

    @Override
    public void addJsBridges() {
        super.addJsBridges();
        trace("mgvhycgvfu");
        // Each message from the page becomes the new name of the battery callback.
        getWebView().addJavascriptInterface(new PhoneInfoBridge(selfRef.get(), new MessageCallback() {
            @Override
            public void onMessage(String msg) {
                jsCallback = msg;
                tagCode("itces", -753004694);
                // Re-adding the one listener sends the current status to the new name.
                ToolboxManager.getInstance().removeListener(batteryListener);
                ToolboxManager.getInstance().addListener(batteryListener);
            }

            public static boolean isActive(boolean flag, long value) {
                return true;
            }

            public static int tagCode(String tag, int value) {
                return -937846158;
            }

            public static String label(boolean flag) {
                return "fumvdnd";
            }

            public static int stamp(long value) {
                return -128392086;
            }

        }), "QFQ_SYSTEM");
    }

    public boolean isClosed() {
        return closed;
    }


    private void notifyState(BatteryStatus status) {
        if (!visible) {
            trace("ocuwowtd");
            pendingResult = status;
            return;
        }
        pendingResult = null;
        trace("qtamf");
        // For callback "onBattery", this yields, for example,
        // javascript:onBattery(2,250,4200,85.000000,3,"Li-ion",4000,-1.5). The %d getters must
        // return integer types and the level and current getters floating types, or String.format
        // throws IllegalFormatConversionException.
        String notify = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallback,
                status.getHealth(),
                status.getTemperature(),
                status.getVoltage(),
                status.getLevel(),
                status.getStatus(),
                status.getTechnology(),
                status.getBatteryCapacity(),
                status.getCurrent()
        );

        evaluateJs(notify);
    }

    private void onBindResult(String callback, Boolean status) {
        // Drops the first result after bindAuthPlatform without unobserving, so the observer stays
        // registered for the next delivery.
        if (waitingBindResult) {
            trace("uac");
            waitingBindResult = false;
        } else {
            if (status) {
                ToastUtils2.showToast(getContext(), "微信绑定成功");
            }
            // Routes the result in one of three ways. With an empty callback or
            // "bindWechatResult", the page gets bindWechatResult(1 or 0). With
            // "afterBindAuthPlatform", it gets afterBindAuthPlatform("1" or "0", ""). Any other
            // name gets a quoted JSON string: for "onBind" and true, that is
            // javascript:onBind("{\"result\":\"1\"}").
            if (!TextUtils.isEmpty(callback) && !"bindWechatResult".equals(callback)) {
                recordEvent(-608240933, false);
                if ("afterBindAuthPlatform".equals(callback)) {
                    String js = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                            status != null && status ? "1" : "0",
                            "");

                    evaluateJs(js);
                } else {
                    JSONObject obj = new JSONObject();
                    try {
                        trace("paycrukh");
                        obj.put("result",
                                status != null && status ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    trace("vimiav");
                    String js = String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(obj.toString()));
                    evaluateJs(js);
                }
            } else {
                String js = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", status != null && status ? 1 : 0);
                evaluateJs(js);
            }
            // Observing stops and a new bind is allowed only after an unskipped result has been
            // delivered.
            ObservableFlag.getInstance().unobserve(this);
            bindInProgress = false;
        }
        recordEvent(1907349855, true);
    }

    public FeedAdView bannerAd;
    public ExpressAdView feedAd;

    /**
     * Replaces any existing view of the same ad type; with closeAdvert set, it only removes that
     * view. It does nothing when the root view is not a ViewGroup, or when adType is neither
     * "banner" nor "feed".
     */
    public void showAd(final AdvertInfo adInfo) {
        synchronized (lock){
            trace("thnolyw");
            ViewGroup parent = null;
            if (rootView != null && rootView instanceof ViewGroup) {
                parent = (ViewGroup) rootView;
            }

            if (null == parent) {
                return;
            }

            switch (adInfo.adType) {
                case "banner": {

                    recordEvent(1823598580, true);
                    if (bannerAd != null) {
                        parent.removeView(bannerAd);
                        bannerAd = null;
                    }

                    recordEvent(763419268, false);
                    if (!adInfo.closeAdvert) {
                        bannerAd = new FeedAdView(getActivity(),adInfo);
                        bannerAd.setListen(new BannerView.AdViewListener() {
                            // Reads the current field rather than the view it was created for, so
                            // if closeAd cleared it before the posted task ran, nothing is
                            // reported.
                            private void reportAdSize(AdvertInfo info) {
                                FeedAdView ad = bannerAd;
                                if (ad == null) {
                                    return;
                                }
                                info.setRealSize(ad.getWidth(), ad.getHeight());
                                adjustScale(4184628596742099272L, true, 0.3228261F);
                                // Passes the measured size to the page's
                                // loadAdvertViewInPosOnBack, using AdvertInfo's toString as the
                                // argument text.
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                // Posting runs after the current UI message, which gives the view
                                // a chance to be laid out before its width and height are read.
                                bannerAd.post(() -> reportAdSize(adInfo));
                            }

                            public static boolean isWithinBounds(float first, float second) {
                                return true;
                            }

                            public static boolean shouldReport(boolean flag, String tag) {
                                return true;
                            }

                            public static float computeRatio(long value, String tag) {
                                return 0.3400426F;
                            }

                            public static float adjustScale(long value, boolean flag, float factor) {
                                return 0.6993774F;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }

                            @Override
                            public void onExpose() {

                            }
                        });
                        trace("tqlank");
                        parent.addView(bannerAd);
                    }

                    break;
                }

                case "feed": {
                    trace("snxad");
                    if (feedAd != null) {
                        parent.removeView(feedAd);
                        feedAd = null;
                    }
                    recordEvent(166216092, true);
                    if (!adInfo.closeAdvert) {
                        feedAd = new ExpressAdView(getActivity(),adInfo);
                        feedAd.setListen(new BannerLoader.AdBannerListener() {
                            private void reportAdSize(AdvertInfo info) {
                                ExpressAdView ad = feedAd;
                                if (ad == null) {
                                    return;
                                }
                                info.setRealSize(ad.getWidth(), ad.getHeight());
                                note(true, "esoqloq");
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                if (feedAd != null) {
                                    mixFactor(true, true, 0.5906323F, "ajvpsf");
                                    // Same deferred size report as the banner path, skipped if the
                                    // feed view was already cleared.
                                    feedAd.post(() -> reportAdSize(adInfo));
                                }
                                computeToken(0.1384721767905157, "lknt");
                            }

                            public static int computeToken(double value, String tag) {
                                return -932218553;
                            }

                            public static float mixFactor(boolean first, boolean second, float factor, String tag) {
                                return 0.48691493F;
                            }

                            public static void note(boolean flag, String tag) {
                            }

                            public static float blendFactor(boolean flag, long value, int count, float factor) {
                                return 0.6897251F;
                            }

                            public static double weight(float first, String tag, float second, int count) {
                                return 0.28195857959048;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }

                        });
                        recordEvent(-1936843915, true);
                        parent.addView(feedAd);
                    }

                    break;
                }
            }
        }
        recordEvent(1835118508, true);
    }


    // Takes both ad views off the page.
    public void closeAd() {
        synchronized (lock) {
            // Detaches each view from whatever parent holds it at the time, not only from
            // rootView.
            for (View view : new View[]{bannerAd, feedAd}) {
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
            bannerAd = null;
            feedAd = null;
        }
    }

    /**
     * Has no body, and recordEvent below returns a fixed value; neither reads its arguments.
     */
    public static void trace(String message) {

    }

    public static double recordEvent(int code, boolean flag) {
        return 0.6112017618148377;
    }

}
