/*
 * Web page activity that links its page to native features through JavaScript. It passes back
 * presses to the page while asked to, sends battery status to a function the page names, places
 * two kinds of ad views over the page, and reports bind results. Every call into the page goes
 * through evaluateJs, which posts a javascript: URL to the WebView. Battery updates start once the
 * page supplies a callback name through the bridge and are held while the activity is paused. Ad
 * view swaps run under a shared lock, and a shown view reports its real size back to the page.
 */
package app.core.main.ui.web.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import qfq.web.fragment.CommonWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenvovia.quickviewdrama.R;
import welravia.emxhnpnab4.syhobr5.ifu2.ads.ExpressAdView;
import welravia.emxhnpnab4.syhobr5.ifu2.ads.FeedAdView;

import app.device.ToastUtils2;

import app.callback.MessageCallback;

import app.system.ToolboxManager;

import app.battery.BatteryListener;
import app.battery.BatteryStatus;

import app.advert.AdvertInfo;

import ads3.BannerView;
import ads3.BannerLoader;

import web.ad.PhoneInfoBridge;

import app.wxshare.ObservableFlag;

public class WebAdActivity extends CommonWebActivity {
    private ExpressAdView feedView;
    private FeedAdView bannerView;
    /**
     * While true, the back press and every key press are sent to the page's onBack() instead of
     * the default handling.
     */
    public boolean backHandled;
    /**
     * Function name supplied by the page; isCallbackName checks it before every use.
     */
    private String callbackName;
    /**
     * Newest status received while paused, with older ones overwritten; onResume replays it.
     */
    private BatteryStatus pendingInfo;
    private final BatteryListener batteryListener = batteryStatus -> sendBatteryInfo(batteryStatus);
    public boolean resumed;
    /**
     * True from bindWechat until a result has been handled; it blocks overlapping binds.
     */
    private boolean bindInProgress;
    /**
     * Makes onWechatBindResult skip the first value after observing starts.
     */
    private boolean awaitingBind;
    public Handler handler;
    /**
     * Shared by showAd and closeAd so view swaps do not interleave.
     */
    private Object lock = new Object();

    /**
     * The ad views are built with the activity read from this reference.
     */
    public WeakReference<WebAdActivity> activityRef;


    // Ignores the system font scale so the page layout stays at default size.
    @Override
    public Resources getResources() {
        // Any scale other than 1.0, for example 1.3, returns resources from a freshly built
        // default configuration; a new context is created on every such call.
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            stamp();
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        stamp();
        return super.getResources();
    }


    @Override
    public void onBackPressed() {
        if (canHandleBack()) {
            evaluateJs("javascript:onBack()");
            return;
        }
        stamp();
        super.onBackPressed();
    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Uses the main looper; onDestroy removes everything still queued on it.
        handler = new Handler(getMainLooper());
        stamp();

        activityRef = new WeakReference<>(this);
        super.onCreate(bundle);
        WebView webView = getWebView();
        if (webView != null) {
            // Lets the page load local files.
            webView.getSettings().setAllowFileAccess(true);
        }
        stamp();
    }


    @Override
    public void onDestroy() {
        // Unregisters the bind observer and the battery listener so neither calls back into the
        // destroyed activity.
        ObservableFlag.getInstance().unobserve(this);
        ToolboxManager.getInstance().removeListener(batteryListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stamp();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Every key code, not only back, is redirected and reported as consumed while backHandled
        // is true.
        if (canHandleBack()) {
            stamp();
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }


    @Override
    public void onPause() {
        super.onPause();
        stamp();
        resumed = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Sends the status that arrived while paused; sendBatteryInfo then clears pendingInfo.
        if (pendingInfo != null) {
            sendBatteryInfo(pendingInfo);
        }
        stamp();
    }

    public void evaluateJs(String js) {
        // Silently ignores anything that is not a javascript: URL, including null.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            stamp();
            return;
        }
        final WebView webView = getWebView();
        stamp();
        if (webView != null) {
            // Posting moves loadUrl onto the WebView's thread. Bridge callbacks, which run off the
            // UI thread, can therefore call evaluateJs.
            webView.post(new Runnable() {


                public void run() {
                    webView.loadUrl(js);
                }
            });
        }
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        stamp();
        // The page reaches this bridge under the name QFQ_SYSTEM.
        getWebView().addJavascriptInterface(new PhoneInfoBridge(this, new MessageCallback() {


            @Override
            public void onMessage(String str) {
                // The page supplies the callback name; sendBatteryInfo only uses it when it passes
                // isCallbackName. Re-adding the one listener sends the current status to the new name.
                callbackName = str;
                ToolboxManager.getInstance().removeListener(batteryListener);
                ToolboxManager.getInstance().addListener(batteryListener);
                isEnabled("jsthdm", 0.7783242f);
            }


            public static float scaleFactor(double d, long j) {
                return 0.7783393f;
            }


            public static float ratioOf(String str) {
                return 0.036183536f;
            }


            public static long timeStamp(long j, String str) {
                return 4890044455844816979L;
            }


            public static boolean isEnabled(String str, float f) {
                return false;
            }


        }), "QFQ_SYSTEM");
        stamp();
    }

    private void onWechatBindResult(String callback, Boolean bound) {
        // The first value delivered right after observing is skipped.
        if (awaitingBind) {
            stamp();
            awaitingBind = false;
            return;
        }
        // A null value counts as unbound throughout: it sends 0 and shows no toast.
        if (bound != null && bound.booleanValue()) {
            ToastUtils2.showToast(getApplicationContext(), "微信绑定成功");
        }
        // Empty or bindWechatResult calls bindWechatResult(1 or 0). afterBindAuthPlatform receives
        // ("1","") or ("0",""). Any other name that passes isCallbackName receives a quoted JSON
        // string. For example, a bound result gives name("{\"result\":\"1\"}").
        if (!TextUtils.isEmpty(callback) && !"bindWechatResult".equals(callback)) {
            if ("afterBindAuthPlatform".equals(callback)) {
                Locale locale = Locale.ENGLISH;
                Object[] objArr = new Object[2];
                objArr[0] = (bound == null || !bound.booleanValue()) ? "0" : "1";
                objArr[1] = "";
                evaluateJs(String.format(locale, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", objArr));
            } else {
                stamp();
                JSONObject result = new JSONObject();
                try {
                    result.put("result", (bound == null || !bound.booleanValue()) ? "0" : "1");
                } catch (JSONException e) {
                    stamp();
                    e.printStackTrace();
                }
                if (isCallbackName(callback)) {
                    evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(result.toString())));
                }
            }
        } else {
            stamp();
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", Integer.valueOf((bound == null || !bound.booleanValue()) ? 0 : 1)));
        }
        stamp();
        // Ends the bind only after a real result, so the skipped first value keeps the observer
        // registered.
        ObservableFlag.getInstance().unobserve(this);
        bindInProgress = false;
    }


    // Sends the info to the page callback, or keeps it until the activity is resumed.
    private void sendBatteryInfo(BatteryStatus batteryStatus) {
        if (!resumed) {
            stamp();
            pendingInfo = batteryStatus;
            return;
        }
        pendingInfo = null;
        // Without a valid name the status is dropped, not kept.
        if (!isCallbackName(callbackName)) {
            return;
        }
        Locale locale = Locale.ENGLISH;
        stamp();
        // Argument order is health, temperature, voltage, level (six decimals), status, quoted
        // technology, capacity, and current (one decimal). Locale.ENGLISH keeps the decimal point
        // a dot on every device locale.
        evaluateJs(String.format(locale, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName, Integer.valueOf(batteryStatus.getHealth()), Integer.valueOf(batteryStatus.getTemperature()), Integer.valueOf(batteryStatus.getVoltage()), Float.valueOf(batteryStatus.getLevel()), Integer.valueOf(batteryStatus.getStatus()), batteryStatus.getTechnology(), Integer.valueOf(batteryStatus.getBatteryCapacity()), Double.valueOf(batteryStatus.getCurrent())));
        stamp();
    }


    public void markBackHandled() {
        backHandled = true;
    }


    /**
     * The flag is cleared first, so the following onBackPressed skips the page and takes the
     * default back action.
     */
    public void resetBackHandled() {
        backHandled = false;
        stamp();
        onBackPressed();
    }


    public void showAd(final AdvertInfo advertInfo) {
        synchronized (lock) {
            stamp();

            // Falls back to the first child of the content frame when there is no root view. If
            // neither is a ViewGroup, the request is dropped.
            ViewGroup viewGroup = findViewById(R.id.root);
            if (viewGroup == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View firstChild = contentView.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        viewGroup = (ViewGroup) firstChild;
                    }
                }
            }
            if (viewGroup == null) {
                return;
            }
            stamp();

            String adType = advertInfo.adType;
            char c = 65535;
            // The hash is a quick filter and equals confirms the match: "feed" sets c to 0 and
            // "banner" sets it to 1. Any other type keeps 65535, no branch runs, and nothing is
            // added.
            int hashCode = adType.hashCode();
            if (hashCode != -1396342996) {
                if (hashCode == 3138974 && adType.equals("feed")) {
                    c = 0;
                }
            } else if (adType.equals("banner")) {
                c = 1;
            }
            if (c != 0) {
                if (c == 1) {
                    stamp();
                    // The old view is removed first, so a request with closeAdvert set only
                    // removes it.
                    if (bannerView != null) {
                        viewGroup.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!advertInfo.closeAdvert) {
                        stamp();
                        bannerView = new FeedAdView(activityRef.get(), advertInfo);
                        bannerView.setListen(new BannerView.AdViewListener() {


                            @Override
                            public void onAdShow() {
                                // Posted so the size is read in a later pass of the UI queue
                                // rather than inside the show callback.
                                bannerView.post(new Runnable() {


                                    public void run() {
                                        applyPosition(advertInfo);
                                    }
                                });
                                ratioHint(0.44838923f, 0.9149993f);
                            }


                            // Reports the shown view's real size and position data to the page.
                            private void applyPosition(AdvertInfo advertInfo) {
                                FeedAdView view = bannerView;
                                // The field is null if closeAd or a newer showAd took the view
                                // away before the post ran.
                                if (view == null) {
                                    return;
                                }
                                // Stores the on-screen size in the info, and its toString then
                                // forms the argument passed to the page.
                                advertInfo.setRealSize(view.getWidth(), view.getHeight());
                                ratioHint(0.9809024f, 0.81946725f);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advertInfo.toString()));
                            }


                            @Override
                            public void onAdClicked() {
                            }


                            @Override
                            public void onAdClose() {
                            }


                            @Override
                            public void onError(int i, String str) {
                            }


                            @Override
                            public void onExpose() {
                            }


                            public static int ratioHint(float f, float f2) {
                                return 824864362;
                            }


                        });
                        viewGroup.addView(bannerView);
                    }
                }
            } else {
                // Same replace pattern as the banner branch, applied to the feed view.
                if (feedView != null) {
                    viewGroup.removeView(feedView);
                    stamp();
                    feedView = null;
                }
                if (!advertInfo.closeAdvert) {
                    feedView = new ExpressAdView(activityRef.get(), advertInfo);
                    stamp();
                    feedView.setListen(new BannerLoader.AdBannerListener() {


                        @Override
                        public void onAdShow() {
                            feedView.post(new Runnable() {


                                public void run() {
                                    applyPosition(advertInfo);
                                }


                            });
                            prepare();
                        }


                        // Reports the shown view's real size and position data to the page.
                        private void applyPosition(AdvertInfo advertInfo) {
                            ExpressAdView view = feedView;
                            // The field is null if the view was removed before the posted run.
                            if (view == null) {
                                return;
                            }
                            advertInfo.setRealSize(view.getWidth(), view.getHeight());
                            timeOf("rnp");
                            evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advertInfo.toString()));
                        }


                        @Override
                        public void onAdClicked() {
                        }


                        @Override
                        public void onError(int i, String str) {
                        }


                        public static void prepare() {
                        }


                        public static long timeOf(String str) {
                            return -8360144995040734248L;
                        }


                    });
                    stamp();
                    viewGroup.addView(feedView);
                }
            }
            stamp();
        }
    }


    // Takes both ad views off the page.
    public void closeAd() {
        synchronized (lock) {
            for (View view : new View[]{feedView, bannerView}) {
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
            feedView = null;
            bannerView = null;
        }
    }


    public boolean isActive() {
        // True once the activity is finishing or destroyed.
        return isFinishing() || isDestroyed();
    }


    public void bindWechat(final String callback) {
        if (!bindInProgress) {
            stamp();
            // Does nothing while a bind is pending or when the flag is already true. The unobserve
            // call before observe keeps a single observer.
            if (!ObservableFlag.getInstance().getFlag()) {
                bindInProgress = true;
                awaitingBind = true;
                ObservableFlag.getInstance().unobserve(this);
                stamp();
                ObservableFlag.getInstance().observe(this, bound -> onWechatBindResult(callback, bound));
            }
        }
        stamp();
    }

    public boolean canHandleBack() {
        return backHandled;
    }

    private static boolean isCallbackName(String name) {
        // Accepts dotted identifiers such as app.onBattery or _cb$1. It rejects spaces,
        // parentheses, quotes and leading digits, so the name can be placed in a javascript: URL
        // as a plain function reference.
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }


    /**
     * Returns a constant with no side effects; all callers discard it.
     */
    public static long stamp() {
        return -6044452165320657520L;
    }
}
