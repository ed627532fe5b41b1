/*
 * Turns each ad request from a PopupConfig into a call on the ad SDK's loaders or on
 * AdLoaderFacade, then passes that SDK's callbacks on to the caller's AdEventHost listener. Most
 * entry points first check that the config's activity is usable. They then build an AdRequest from
 * the config's title, the app channel and a size, choose a loader variant from the config's button
 * texts, and report a missing loader as a 404 error or a negative response. Banner views for dim
 * configs are cached in a per-instance map and removed when the owning activity is destroyed; feed
 * loaders are released the same way. Several paths retry after rewriting the config's button
 * texts, so the same PopupConfig object carries the changed texts after such a call.
 */
package pelvevia.service.impl.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.facade.AdLoaderFacade;
import branebex.rvfh0.rrpc6.splash.SplashManager;

import ad.config2.AdRequest;
import ad.config2.CacheAdInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.ScreenUtils2;

import callback.NetworkUtil;

import app.ui.popup.PopupConfig;
import app.ui.popup.RewardDialogBuilder;

import ad.reward.VideoAdListener;
import ad.reward.AdListenerAdapter;

import app.hub.ServiceManager;
import app.hub.AdService;
import app.hub.AdServiceUtil;

import ads3.BannerLoader;
import ads3.BannerView;
import ads3.AdSdk;
import ads3.AdOverlay;
import ads3.AdRequester;
import ads3.RewardAdLoader;
import ads3.AdCloseHandler;
import ads3.BannerAd;
import ads3.DialogHandler;

import app.module4.SdkFacade;

import callback.AdEventHost;
import ad.reward.ResultCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/****
 * 广告实现服务
 */
public class AdLoadDispatcher implements AdService {
    /**
     * Holds the runtime simple class name, so an instance of a subclass logs under the subclass's
     * name. Log.e uses it as the tag, and getLogTag returns it.
     */
    private final String logTag = getClass().getSimpleName();
    /**
     * Cache of banner views for dim configs, keyed by popupConfig.hashCode() and the activity's identity hash. An
     * entry is added only when a new view is created and is taken out when the registering
     * activity is destroyed.
     */
    private Map<String, BannerView> bannerLoaders = new HashMap<>();

    public AdLoadDispatcher() {
        recordLatency(0.7988048645515845, true, -7510498211331052343L);
    }

    @Override
    public String getName() {
        return AdServiceUtil.getAdServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Adds a forwarding listener to the SplashManager singleton only when callback is non-null,
     * then starts the splash with context and adRoot either way. Because the listener is added
     * before startSplash runs, events raised during that start can already reach callback. A null
     * callback still starts the splash, but nothing is reported back.
     */
    @Override
    public void initAd(Context context,String adRoot, AdEventHost.InitListener callback) {
        if (callback!=null){
            recordCounter(0.8010276783517329, true, true, 3650049093633708179L);
            // onResult's integer goes to onStatus unchanged, and onNotify's title, content and
            // image URL go to onDetail in the same order.
            SplashManager.getInstance().addListener(new NetworkUtil() {
                @Override
                public void onResult(int reward) {
                    callback.onStatus(reward);
                }

                @Override
                public void onNotify(String title, String content, String imgUrl) {
                    callback.onDetail(title, content, imgUrl);
                    computeInitCode(1421435973, 0.040487647F, 672870972);
                }
            });
        }
        isDebug();
        SplashManager.startSplash(context,adRoot);
    }

    /**
     * Shows a CPU content ad in the config's container. A destroyed activity or a null container
     * reports code 404 and starts no load. Otherwise the activity, container, tag and timeout are
     * passed to AdLoaderFacade.loadCpuAd. Its error and show callbacks are forwarded to listener
     * when listener is non-null, and this path passes on no other events.
     */
    @Override
    public void loadFeedAd(PopupConfig popupConfig, AdEventHost.Listener listener) {
        ViewGroup container = popupConfig.getContainer();
        recordLatency(0.018416079035550093, true, -8880390274740608015L);
        if (popupConfig.isActivityUnusable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        recordCounter(0.7808942678546047, true, false, -4828504104067099999L);
        AdLoaderFacade.loadCpuAd(popupConfig.getActivity(), container, popupConfig.getTag(), popupConfig.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
                getCpuTag();
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                computeCpuFlag(true,"mfdmrktp",true);
            }
        });
        // bindBannerView has an empty body in this class, so this call has an effect only when a
        // subclass overrides it. It runs right after the load is started, not after the ad has
        // shown.
        bindBannerView(popupConfig.getContainer());
        recordLatency(0.6938071077167185, false, 6968408087589779305L);
    }

    /**
     * Loads a banner view through getAdMeta and shows it in the config's container. An unusable
     * activity or a null container reports 404 before any request is built. Dim configs reuse one
     * cached view per config hash and activity. Other configs get a new view on every call and
     * never enter the cache. A null view from either branch reports 404 and stops before showView.
     */
    @Override
    public void loadRewardAd(PopupConfig popupConfig, AdEventHost.BannerAdListener listener) {
        ViewGroup container = popupConfig.getContainer();
        if (popupConfig.isActivityUnusable() || container == null) {
            isDebug();
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        recordLatency(0.9333378931388963, true, -9062106483950157324L);
        String message = "loadBannerAd:" + popupConfig.getTitle();
        // The request asks for the full screen width with a height of 0. It uses the config's
        // title as ad code and the app channel as user id, and sets no orientation.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(popupConfig.getTitle()).adViewAcceptedSize(ScreenUtils2.getScreenWidth(popupConfig.getActivity()), 0)
                .userId(SdkFacade.getAppChannel())
                .build();
        recordMetric(0.2295607205068836, 3423449125031589809L, true);
        BannerView adViewIAdLoader = null;
        // A reused loader already has its destroy observer registered
        boolean addCloseEvent = true;
        if (popupConfig.isDim()) {
            recordLatency(0.5811246000431171, false, 3663832055798151182L);
            // Two configs share a cached view exactly when their hashCode values are equal,
            // collisions included, and they carry the same activity.
            String layoutKey = String.valueOf(popupConfig.hashCode()) + "@" + System.identityHashCode(popupConfig.getActivity());
            // Key example: a config whose hashCode is 42, shown in an activity whose identity hash
            // is 7, gets the key "42@7". The same config in a second activity gets a different key
            // and its own view.
            if (bannerLoaders.containsKey(layoutKey)) {
                adViewIAdLoader = bannerLoaders.get(layoutKey);
                // destroyView runs on the cached view before showView below hands it the container
                // again, so every reuse passes through destroy first. The map entry itself stays
                // in place.
                adViewIAdLoader.destroyView();
                recordMetric(0.5833239605607835, 8192252632398328292L, false);
                // The destroy observer was registered by the call that created this view and stays
                // bound to that call's activity. A later call reusing it carries the same activity
                // and adds no observer of its own.
                addCloseEvent = false;
            } else {
                adViewIAdLoader = AdSdk.getInterstitialLoader().getAdMeta(adRequest, popupConfig.getActivity());
                // A null result is not stored, so the next call with the same key asks getAdMeta
                // again. This also means a value taken from the map is never null.
                if (adViewIAdLoader != null) {
                    bannerLoaders.put(layoutKey, adViewIAdLoader);
                }
            }
            recordLatency(0.8077810032281045, false, 5999706190236939600L);
        } else {
            adViewIAdLoader = AdSdk.getInterstitialLoader().getAdMeta(adRequest, popupConfig.getActivity());
        }
        // Null can reach this point only from a fresh getAdMeta call, because the cache never
        // holds null.
        if (adViewIAdLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            recordBeacon(-5159833545588675064L, false, 0.05855018F, 0.9690559016047492);
            return;
        }
        // showView gets the container read again from the config, while the callbacks below clear
        // the container captured at the top. These match as long as getContainer returns the same
        // object on each call.
        adViewIAdLoader.showView(popupConfig.getContainer(), new BannerView.AdViewListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                recordClickEvent(true,0.004254113565744122, true);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                recordClickEvent(false,0.45421205876886095, false);
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                recordClickEvent(true,0.20742414418187216, false);
                // The container is emptied only after the listener's onAdClose returns, so the
                // ad's views are still attached while the listener runs.
                container.removeAllViews();
            }

            @Override
            public void onExpose() {
                if (listener != null) {
                    listener.onExpose();
                }
                getExposeTag(0.27423580391665126, 0.8864382F, 0.6518743934513431, 0.7717564F);
                // Wide-layout configs empty the container as soon as the exposure is reported,
                // after the listener has received onExpose. Other configs keep the view until
                // close.
                if (popupConfig.isWideLayout()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        });
        recordCounter(0.5150835813671376, true, true, 1586058633839068104L);

        // An activity that is not a ComponentActivity gets no observer. A dim view cached for it
        // therefore stays in bannerLoaders, and this class never destroys it.
        if (addCloseEvent && popupConfig.getActivity() instanceof ComponentActivity) {
            BannerView finalAdViewIBannerAd = adViewIAdLoader;
            ((ComponentActivity) popupConfig.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before cleanup, so the cleanup runs at most
                        // once per registration.
                        source.getLifecycle().removeObserver(this);
                        if (finalAdViewIBannerAd != null) {
                            finalAdViewIBannerAd.destroyView();
                        }
                        // values().remove drops one entry whose value equals this view. For a
                        // non-dim view no entry matches, and the map stays unchanged.
                        // getBannerLoaders returns the live field, so this removal edits the cache
                        // itself.
                        getBannerLoaders(AdLoadDispatcher.this).values().remove(finalAdViewIBannerAd);
                        computeRemoveCode(0.5102838F);
                        String sizeMessage = "bannerAdLoaderMap size:" + getBannerLoaders(AdLoadDispatcher.this).size();
                    }
                }
            });
        }
        bindBannerView(popupConfig.getContainer());
        recordBeacon(-6062306644134503131L, true, 0.2352879F, 0.5520394237423891);
    }

    /**
     * Plays a mixed video ad from a handler that requestAdConfig builds from the config's
     * activity, title and content. An unusable activity, or a null handler (which is also logged),
     * gets onResponse with the app config's debug flag as its first argument and no code. The
     * handler is then started with the callback below and the config's persistent flag.
     */
    @Override
    public void showRewardAd(PopupConfig popupConfig, AdEventHost.AdVideoListener listener) {
        if (popupConfig.isActivityUnusable()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
            }
            isDebug();
            return;
        }
        String message = "loadMixVideo:" + popupConfig.getTitle();
        AdCloseHandler adCloseHandler = AdSdk.getInterstitialLoader().requestAdConfig(popupConfig.getActivity(),
                popupConfig.getTitle(), popupConfig.getContent());
        recordMetric(0.9393561535084123, 6857881373600365266L, true);
        if (adCloseHandler == null) {
            Log.e(logTag, "无法获取MixAdLoader");
            if (listener != null) {
                listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
            }
            recordCounter(0.471599449681288, false, false, 8923157088420990050L);
            return;
        }
        // Callback mapping: show, skip and click go to onVideoShow, onVideoSkip and
        // onAdVideoBarClick. Close is the only event here that answers true.
        AdCloseHandler.AdCloseListener adCloseListener = new AdCloseHandler.AdCloseListener() {

            @Override
            public void onAdClose(CacheAdInfo cacheAdInfo) {
                getLogTag(AdLoadDispatcher.this);
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAdInfo);
                recordCloseEvent(0.5412853900472151,-6823433128073978287L, false);
                if (listener != null) {
                    // The second argument is the code id of the ad that was actually shown, read
                    // from cacheAdInfo. The same object is serialised with toJson just above.
                    listener.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String s) {
                if (listener != null) {
                    listener.onVideoShow(s);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
                recordCloseEvent(0.9576357206035931,-9014958073693067556L, true);
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                recordCloseEvent(0.5831855217917921,-8150134665067553865L, false);
            }

            @Override
            public void onError(int i, String s) {
                // Unlike the early exits, which answer with the debug flag, a playback error
                // answers false outright with no code.
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        };
        recordCounter(0.9982428703404389, false, false, -1778340663437474538L);
        // isPersistent is passed through unchanged as the second argument of showWithCallback; the
        // handler decides what it means.
        adCloseHandler.showWithCallback(adCloseListener,popupConfig.isPersistent());
    }

    /**
     * Checks the activity directly rather than through a PopupConfig. A null, finishing or
     * destroyed activity gets onResult with an empty string. On the other path rw must be
     * non-null, because its dialog type and its toString form are both read. The string the facade
     * returns is passed to listener unchanged.
     */
    @Override
    public void showSplashAd(Activity activity,String adRoot, RewardDialogBuilder rw, ResultCallback listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            isDebug();
            if (listener != null) {
                listener.onResult("");
            }
            return;
        }
        recordMetric(0.5500462055178718, -4923417237596750006L, true);
        AdLoaderFacade.showPopWindow(activity,adRoot,rw.getDialogType(),rw.toString(), s -> {
            if (listener != null) {
                listener.onResult(s);
            }
            recordLatency(0.6963813971277996, false, -1221531390413140764L);
        });
    }

    /**
     * Loads a feed ad into the config's container, choosing a native express or a draw loader. The
     * same 404 guard as loadFeedAd applies, plus a separate 404 when the chosen loader is null.
     * After the load starts, a destroy observer releases the loader with the activity.
     */
    @Override
    public void loadInterstitialAd(PopupConfig popupConfig, AdEventHost.Listener listener) {
        Activity activity = popupConfig.getActivity();
        ViewGroup container = popupConfig.getContainer();
        recordMetric(0.16730974924927, -6528154714238948254L, false);
        if (popupConfig.isActivityUnusable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        isDebug();
        String title = "";
        // An empty title falls back to the activity's simple class name. For example, a config
        // with no title shown in MainActivity requests ad code "MainActivity".
        if (TextUtils.isEmpty(popupConfig.getTitle())) {
            title = activity.getClass().getSimpleName();
        } else {
            title = popupConfig.getTitle();
        }
        String message = "loadFeed:" + title;
        // The accepted width is the screen width minus a 76 dp margin. On a 1080 px wide screen
        // where 76 dp converts to 228 px, the request asks for 852 px, with height 0.
        int devWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        recordBeacon(-3125362930703663740L, true, 0.33015895F, 0.29435036214351307);
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(title).adViewAcceptedSize(devWidth, 0)
                .userId(SdkFacade.getAppChannel())
                .build();
        recordLatency(0.43210542223762116, false, -7036550140131653334L);
        BannerLoader adFeedLoader = null;
        // Both button texts non-empty selects the native express loader; anything else selects the
        // draw loader. The auto-dismiss retry in onError depends on this choice, because it sets
        // both texts.
        if (!TextUtils.isEmpty(popupConfig.getPositiveText()) && !TextUtils.isEmpty(popupConfig.getNegativeText())) {
            adFeedLoader = AdSdk.getInterstitialLoader().getNativeExpressAd(adRequest,activity);
        }else{
            adFeedLoader = AdSdk.getInterstitialLoader().getDrawAd(adRequest,activity);
        }
        if (adFeedLoader == null) {
            recordBeacon(6361359769936501628L, false, 0.35339886F, 0.7436184579460446);
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            isDebug();
            return;
        }
        BannerLoader.AdBannerListener feedAdListener = new BannerLoader.AdBannerListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                computeShowCode(-1342853790, 0.9766515F);
            }

            @Override
            public void onAdClicked() {
                // Shadow configs empty the container on click, before the listener is told about
                // the click. Other configs keep the ad in place.
                if (popupConfig.isShadow()){
                    container.removeAllViews();
                }
                computeShowCode(-341180403, 0.41700226F);
                if (listener != null){
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int i, String s) {
                // With auto-dismiss set, both button texts become "backup" and the load is run
                // again. Because both texts are then non-empty, the retry always takes the
                // getNativeExpressAd branch. Each further failure repeats this while auto-dismiss
                // stays set, and each retry registers another destroy observer.
                if (popupConfig.isAutoDismiss()) {
                    computeShowCode(-726943404, 0.57792306F);
                    popupConfig.setButtonTexts("backup","backup");
                    loadInterstitialAd(popupConfig,listener);
                } else {
                    if (listener != null) {
                        listener.onError(i, s);
                    }
                }
            }
        };
        recordCounter(0.8732177908260675, false, true, 8421363015662152063L);
        // loadBanner receives the container, the callback and the persistent flag. The load starts
        // before the destroy observer is added below.
        adFeedLoader.loadBanner(container, feedAdListener,popupConfig.isPersistent());
        bindBannerView(popupConfig.getContainer());
        // One observer is added per call, retries from onError included, and each releases only
        // the loader captured by its own call.
        if (activity instanceof ComponentActivity) {
            recordMetric(0.9296709808129333, -6241117420154485735L, true);
            BannerLoader finalAdFeedLoader = adFeedLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        computeDestroyCode(false, true);
                        source.getLifecycle().removeObserver(this);
                        //销毁广告
                        finalAdFeedLoader.release();
                    }
                }
            });
        }
        isDebug();
    }

    /**
     * Shows a reward dialog whose content is a JSON string built from the config. The dialog's
     * layout type also picks which extra fields go into that JSON. An unusable activity answers
     * with the debug flag without building anything. The dialog's action and close callbacks both
     * dismiss it, then answer the listener.
     */
    @Override
    public void showInterstitialAd(PopupConfig popupConfig, AdEventHost.AdVideoListener listener) {
        if (popupConfig.isActivityUnusable()) {
            isDebug();
            if (listener != null) {
                listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
            }
            return;
        }
        String message = "loadVideoWithDialog:" + popupConfig.getTitle();
        recordCounter(0.5907256379718723, true, true, 7197980040985043512L);
        int showType = popupConfig.getLayoutType();
        JSONObject requestData = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            recordLatency(0.18953222418459592, false, -6779919877702576143L);
            adConfig.put("time", 3);
            adConfig.put("adType", popupConfig.getResolvedMode());
            adConfig.put("adCode", popupConfig.getTitle());
            requestData.put("adConfig", adConfig);
            recordBeacon(-2174319213325831762L, true, 0.33791375F, 0.08883157053060553);
            // showType 1 adds a textInfo object built from the image URL, image height and image
            // tag. showType 2 adds text1 and text2 from the left and right texts. Any other value
            // adds neither. The same showType is passed to showDialog.
            if (showType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", popupConfig.getImageUrl());
                textInfo.put("number", popupConfig.getImageHeight());
                textInfo.put("unit", popupConfig.getImageTag());
                isDebug();
                requestData.put("textInfo", textInfo);
            } else if (showType == 2) {
                requestData.put("text1", popupConfig.getLeftText());
                requestData.put("text2", popupConfig.getRightText());
            }
            recordMetric(0.4852029201573397, 8928863057178934533L, false);
            JSONObject userConfig = new JSONObject();
            int userBalance =  ServiceManager.getUserService().getCoinBalance();
            // The balance is shown with one decimal after division by 10000; for example, 25000
            // becomes "25000≈2.5元" and 12345 becomes "12345≈1.2元". Locale.ENGLISH keeps the
            // decimal separator a dot whatever the device locale.
            userConfig.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", userBalance, userBalance / 10000F));
            requestData.put("accountInfo", userConfig);
            recordCounter(0.11128030969047575, true, false, -7531847821018995738L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new DialogHandler is created on each call. Both callbacks dismiss this same instance
        // before answering, so the dialog closes whichever way it ends.
        DialogHandler configLoader = SdkFacade.createConfigLoader();
        configLoader.showDialog(popupConfig.getActivity(), showType, requestData.toString(), new DialogHandler.DialogListener() {
            @Override
            public void onDialogAction(String msg) {
                getLogTag(AdLoadDispatcher.this);
                String errorMessage = "onDialogError:[msg=" + msg + "]";
                getDialogTag(0.84730715F, -1431502352);
                configLoader.dismissDialog();
                if (listener != null) {
                    // An action answers with the debug flag and no code. Closing the dialog,
                    // handled below, answers true.
                    listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                getLogTag(AdLoadDispatcher.this);
                computeCloseCode(0.05279571F, false);
                configLoader.dismissDialog();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }
        });
    }


    /**
     * No activity check is made here, because each of the three targets does its own and answers
     * the listener on failure.
     */
    @Override
    public void closeInterstitialAd(PopupConfig popupConfig, AdEventHost.AdVideoListener listener) {
        // Routing order matters. isContentSet wins over isFullScreen, and showRewardPopup is the
        // fallback when neither holds.
        if (popupConfig.isContentSet()){
            isDebug();
            showRewardAd(popupConfig,listener);
        }else if (popupConfig.isFullScreen()){
            showFullscreenAd(popupConfig,listener);
        }else{
            recordLatency(0.5941850409790475, true, -6510296225205470217L);
            showRewardPopup(popupConfig,listener);
        }
    }
    /**
     * Plays a full-screen video ad. The loader is chosen from the button texts, and the first
     * error retries with "backup" texts when auto-dismiss is set. An unusable activity or a null
     * loader (which is also logged) answers with the debug flag and no code.
     */
    @Override
    public void showFullscreenAd(PopupConfig popupConfig, AdEventHost.AdVideoListener listener) {
        if (popupConfig.isActivityUnusable()) {
            recordLatency(0.12539468267781628, false, -2560822060294152953L);
            if (listener != null) {
                listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
            }
            return;
        }
        String adCode = popupConfig.getTitle();
        recordLatency(0.19655596367865114, true, 6942774636434376565L);
        String message = "loadFullscreenVideo:" + popupConfig.getTitle();
        // The accepted size is fixed at 1080 by 1920. Cancelable configs request vertical video
        // and all others horizontal, so the cancelable flag also sets the orientation.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getAppChannel())
                .orientation(popupConfig.isCancelable() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        recordBeacon(-1313565951996456372L, true, 0.9712111F, 0.6512675829054981);
        recordBeacon(-3673257391521293751L, true, 0.2135002F, 0.591488686027295);
        AdRequester mFullScreenAdLoader = null;
        // Both texts non-empty selects getAdInfoList. Otherwise the plain requester is
        // used.
        if (!TextUtils.isEmpty(popupConfig.getPositiveText())&&!TextUtils.isEmpty(popupConfig.getNegativeText())) {
            mFullScreenAdLoader = AdSdk.getInterstitialLoader().getAdInfoList(adRequest,  popupConfig.getActivity());
        }else{
            mFullScreenAdLoader = AdSdk.getInterstitialLoader().getAdStatus(adRequest,  popupConfig.getActivity());
        }
        recordMetric(0.8798456293116832, 8583793860459750174L, true);
        if (mFullScreenAdLoader == null) {
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if ((listener != null)) {
                listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
            }
            isDebug();
            return;
        }
        // Each override calls the VideoAdListener base method before forwarding. onVideoStatus is
        // the only success here, answering true with the status string.
        VideoAdListener fullScreenCallback = new VideoAdListener() {

            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                logAdState(true,44446914, 0.26924008F, 0.9230025F);
                if (listener != null) {
                    listener.onVideoShow(s);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onVideoStatus(String s) {
                super.onVideoStatus(s);
                checkRewardState();
                if (listener != null) {
                    listener.onResponse(true, s);
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                logAdState(false,1940707859, 0.7044014F, 0.36838502F);
                // Same fallback as the feed path. The texts become "backup", so the retry uses
                // getAdInfoList. This repeats on every error while auto-dismiss stays
                // set.
                if (popupConfig.isAutoDismiss()) {
                    popupConfig.setButtonTexts("backup", "backup");
                    showFullscreenAd(popupConfig, listener);
                } else {
                    if ((listener != null)) {
                        logAdState(false,1655025290, 0.39869326F, 0.81475586F);
                        listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
                    }
                }
            }
        };
        recordMetric(0.0401335297147255, -5234553702368486371L, true);
        // setRequestOptions receives the callback and the persistent flag, which starts the
        // request. Nothing is read back, so all results arrive through the callback.
        mFullScreenAdLoader.setRequestOptions(fullScreenCallback,popupConfig.isPersistent());
    }

    /**
     * Plays a rewarded video. When both button texts are set, the loader receives them as well. A
     * reward verify with auto-dismiss can rerun this method with new texts. Unusable activities,
     * null loaders and errors all answer with the debug flag and no code.
     */
    @Override
    public void showRewardPopup(PopupConfig popupConfig, AdEventHost.AdVideoListener listener) {
        if (popupConfig.isActivityUnusable()) {
            recordCounter(0.3401967977344108, false, false, 620413527403948766L);
            if ((listener != null)) {
                listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
            }
            return;
        }
        recordBeacon(-6467986769542573981L, false, 0.05382085F, 0.07059255089510175);
        String adCode = popupConfig.getTitle();
        String message = "loadRewardVideo:" + popupConfig.getTitle();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getAppChannel())
                .orientation(popupConfig.isCancelable() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        recordCounter(0.02428612148903697, false, true, 7644941023901627338L);
        RewardAdLoader rewardAdLoader = null;
        // With both texts set, getVideoAd also receives the positive and negative texts. Otherwise
        // getAdSlot gets only the request and the activity.
        if (!TextUtils.isEmpty(popupConfig.getPositiveText())&&!TextUtils.isEmpty(popupConfig.getNegativeText())) {
            rewardAdLoader = AdSdk.getInterstitialLoader().getVideoAd(adRequest, popupConfig.getPositiveText(),popupConfig.getNegativeText(),popupConfig.getActivity());
        }else{
            isDebug();
            rewardAdLoader = AdSdk.getInterstitialLoader().getAdSlot(adRequest,  popupConfig.getActivity());
        }
        if (rewardAdLoader == null) {
            recordCounter(0.5000366279777181, true, false, -3707209203217877083L);
            if ((listener != null)) {
                listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
            }
            return;
        }
        isDebug();
        // Show and skip go to onVideoShow and onVideoSkip. onAdStatus is the only callback that
        // answers true, passing its string as the code.
        AdListenerAdapter rewardVideoCallback = new AdListenerAdapter() {
            @Override
            public void onAdResult(int i, String s, String variable, String action) {
                super.onAdResult(i, s, variable, action);
                recordVideoEvent(true,0.6898742276712625, -1381832733, "bwktgyrt");
                // A reward verify with auto-dismiss and a non-empty variable and action stores
                // them as button texts and runs showRewardPopup again. That call takes the
                // getVideoAd branch. Otherwise the listener gets the debug-flag
                // response, so a listener may also get a second onResponse from onVideoComplete.
                if (popupConfig.isAutoDismiss() && !TextUtils.isEmpty(variable) && !TextUtils.isEmpty(action)) {
                    computeRewardScore();
                    popupConfig.setButtonTexts(variable, action);
                    showRewardPopup(popupConfig, listener);
                } else {
                    if ((listener != null)) {
                        listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
                    }
                }
                recordVideoEvent(true,0.7791519749056904, 122543911, "nduuknnn");
            }

            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                recordVideoStep("qwwdyn", 0.30513042F, 0.5977961F, 946645133);
                if (listener != null) {
                    listener.onVideoShow(s);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                recordVideoStep("ccbj", 0.5513294F, 0.65162665F, 1760333282);
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdStatus(String s) {
                super.onAdStatus(s);
                recordVideoStep("mwne", 0.63644683F, 0.14344847F, -1956335589);
                if ((listener != null)) {
                    listener.onResponse(true, s);
                }
            }

            @Override
            public void onAdError(int i, String s) {
                super.onAdError(i, s);
                // An error answers with the debug flag, the same as the early exits. A playback
                // failure and a missing loader therefore look alike to the caller.
                computeRewardScore();
                if ((listener != null)) {
                    listener.onResponse(ServiceManager.getAppConfig().isDebug(), null);
                }
            }
        };
        recordMetric(0.4282761118924121, -2584822801758720862L, true);
        rewardAdLoader.showReward(rewardVideoCallback,popupConfig.isPersistent());
    }


    /**
     * Shows a full-screen interaction overlay from getSplashAd in the config's container, with a
     * fixed 1080 by 1920 size and no orientation. Every failure is reported as onError followed by
     * onResponse(false). Both calls are skipped when listener is null.
     */
    @Override
    public void showBannerAd(PopupConfig popupConfig, AdEventHost.InteractionListener listener) {
        if (popupConfig.isActivityUnusable()) {
            if (listener != null) {
                recordMetric(0.5674474551089388, 8771569197497107293L, true);
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }
        String adCode = popupConfig.getTitle();
        recordLatency(0.9158746987134045, false, 8662499586553650652L);
        String message = "loadFullInteraction:" + adCode;
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getAppChannel())
                .build();
        recordBeacon(853776078835869028L, true, 0.8403976F, 0.2920766918866393);
        AdOverlay  mInteractionAdLoader = AdSdk.getInterstitialLoader().getSplashAd(adRequest,popupConfig.getActivity());
        if (mInteractionAdLoader == null) {
            recordBeacon(4274908575414193710L, false, 0.80555034F, 0.7130761156265855);
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false);
            }
            isDebug();
            return;
        }

        // Show and click are forwarded as they are. Dismiss answers onResponse(true), which is the
        // only positive outcome on this path.
        mInteractionAdLoader.showAd(popupConfig.getContainer(), new AdOverlay.AdOverlayListener() {
            @Override
            public void onAdShow() {
                getLogTag(AdLoadDispatcher.this);
                String showMessage = "loadFullInteraction onAdShow:" + adCode;
                computeOverlayCode(-757273092, "xbcxdlwkqg", 680064360);
                if ((listener != null)) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if ((listener != null)) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if ((listener != null)) {
                    listener.onResponse(true);
                }
                computeOverlayCode(-1432975816, "seklqvoqhs", 1675747379);
            }

            // A reward result is passed on as an error with its code and message, then
            // onResponse(false). The variable and action arguments are not read here.
            @Override
            public void onRewardResult(int code, String msg, String variable, String action) {
                if ((listener != null)) {
                    computeOverlayCode(-1214996601, "kcebhqb", -1367111088);
                    listener.onError(code, msg);
                    listener.onResponse(false);
                }
            }
        });

        recordLatency(0.8035915835311831, true, -8704593242967011419L);
    }

    @Override
    public void showInteractionAd(PopupConfig popupConfig, AdEventHost.InteractionListener listener) {
        if (popupConfig.isActivityUnusable()) {
            recordMetric(0.9062924499438533, 5263968493896662988L, true);
            if ((listener != null)) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            recordBeacon(-5800689246162567330L, true, 0.2855438F, 0.14004004014325078);
            return;
        }
        // Passes the config's style, title and immersive flag to AdLoaderFacade.loadInteractionAd.
        // The callbacks map as in showBannerAd: show and click forward, dismiss answers true, and
        // an error gives onError then false.
        AdLoaderFacade.loadInteractionAd(popupConfig.getActivity(),popupConfig.getStyle(),popupConfig.getTitle(),popupConfig.isImmersive(), new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if ((listener != null)) {
                    listener.onAdShow();
                }
                getInterstitialAdCode(21117872, -7638962862263728181L);
            }

            @Override
            public void onAdClicked() {
                if ((listener != null)) {
                    listener.onAdClicked();
                }
                getInterstitialAdCode(876079772, 6298076064304414279L);
            }

            @Override
            public void onDismiss() {
                if ((listener != null)) {
                    listener.onResponse(true);
                }
                getInterstitialAdCode(1688884011, -7322025811557805057L);
            }

            @Override
            public void onError(int code, String msg) {
                if ((listener != null)) {
                    getInterstitialAdCode(234642883, 3207464169252254428L);
                    listener.onError(code, msg);
                    listener.onResponse(false);
                }
            }
        });
    }

    /**
     * Takes no listener, so an unusable activity just returns. Otherwise it calls the facade's
     * showAdDialog with the title and the cancel-on-outside-touch flag. Nothing is reported back
     * to the caller.
     */
    @Override
    public void preloadAd(PopupConfig popupConfig) {
        if (popupConfig.isActivityUnusable()) {
            recordLatency(0.6524156303414602, false, -1683607295325804650L);
            return;
        }
        String message = "loadPodAd:" + popupConfig.getTitle();
        recordLatency(0.836959421972809, true, 4408297530463385696L);
        AdLoaderFacade.showAdDialog(popupConfig.getActivity(),popupConfig.getTitle(),popupConfig.isCanceledOnTouchOutside());
    }


    @Override
    public void reportAdEvent(PopupConfig popupConfig, AdEventHost.NativeAdListener listener) {
        String message = "loadNativeFeed:" + popupConfig.getTitle();
        recordLatency(0.40360548673382135, false, -3739739477362547412L);
        Activity activity = popupConfig.getActivity();
        ViewGroup container = popupConfig.getContainer();
        if (popupConfig.isActivityUnusable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            recordLatency(0.4867533398186039, true, -5504169187922261333L);
            return;
        }
        // Loads a native feed ad into the container with the config's icon resource, shadow flag,
        // width, height and title. Error and dislike are forwarded directly.
        AdLoaderFacade.loadNativeFeed(activity,popupConfig.getIconRes(), container, popupConfig.isShadow(), popupConfig.getWidth(),popupConfig.getHeight(), popupConfig.getTitle(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
                computeNativeCode(1670507643, 0.3694544517379834, 4398686597909489729L, -1993928426);
            }

            // The no-argument show is left empty. Shows reach the listener only through the
            // generic overload below.
            @Override
            public void onAdShow() {
            }

            @Override
            public <T> void onAdShow(T bean) {
                if (listener != null) {
                    computeNativeCode(-2002470793, 0.3229889127619001, 2945893316290306418L, -1852459259);
                    // The bean must be a GMNativeAd, or this cast throws. The cast runs only when
                    // a listener is set. The listener then gets two onAdShow calls: first the
                    // interaction type and action text, then the raw bean.
                    GMNativeAd gmNativeAd = (GMNativeAd)bean;
                    listener.onAdShow(gmNativeAd.getInteractionType(), gmNativeAd.getActionText());
                    listener.onAdShow(bean);
                }
                computeNativeScore(1991752118808520780L, -285755867, 0.4931809068759395, "bvhog");
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
                computeNativeCode(1010575957, 0.054479564213379406, -3229565097899625232L, -775542190);
            }
        });
        recordLatency(0.9340048805857059, false, 2826944777926967240L);
    }

    /**
     * Returns true for a null, finishing or destroyed activity, the same test showSplashAd makes
     * inline. The config-based entry points call PopupConfig.isActivityUnusable instead.
     */
    private boolean isActivityUnusable(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            recordMetric(0.20582438810388715, 539945684190637932L, true);
            return true;
        }
        return false;
    }

    /**
     * The empty body means the post-attach calls in loadFeedAd, loadRewardAd and
     * loadInterstitialAd do nothing here. Code added to an override runs after each of those paths
     * starts its ad.
     */
    @Override
    public void bindBannerView(View adView) {

    }


    /**
     * Returns the instance's live cache as a raw Map, so a removal through it, such as the one in
     * the destroy observer, changes bannerLoaders itself.
     */
    public static Map getBannerLoaders(AdLoadDispatcher dispatcher){return dispatcher.bannerLoaders;}
    /**
     * Reads logTag for a given instance. The inner callbacks call it with AdLoadDispatcher.this
     * and do not use the result.
     */
    public static String getLogTag(AdLoadDispatcher dispatcher){return dispatcher.logTag;}
    /**
     * The helpers from here down ignore their arguments and either return a fixed value or do
     * nothing. Every call site in this class discards the result, so none of them changes what the
     * public methods report.
     */
    private static int computeCpuFlag(boolean first,String tag,boolean second){return -297090437;}
    private static String getCpuTag(){return "xsfmvn";}
    private static int computeCpuCode(double value){return -50297307;}
    private static int computeRemoveCode(float value){return 513412721;}
    private static String getExposeTag(double first,float second,double third,float fourth){return "qwt";}
    private static void recordClickEvent(boolean first,double value,boolean second){}
    private static float computeShowCode(int code,float value){return 0.027412355F;}
    private static int getDestroyFlag(){return -1548705322;}
    private static long computeDestroyTag(long value){return 5647442572519232345L;}
    private static float computeDestroyCode(boolean first,boolean second){return 0.38277388F;}
    private static int computeClickCode(int code){return 52842679;}
    private static double computeInitCode(int first,float value,int second){return 0.912458590446;}
    private static int computeInitFlag(int first,int second,float value){return 1895600881;}
    private static boolean checkInitState(boolean flag){return false;}
    private static void recordCloseEvent(double value,long time,boolean flag){}
    private static long computeFullScreenTag(boolean flag,String tag,long value){return -6181756089521866365L;}
    private static boolean checkRewardState(){return false;}
    private static void logAdState(boolean flag,int code,float first,float second){}
    private static float computeRewardScore(){return 0.31273788F;}
    private static void recordVideoStep(String tag,float first,float second,int code){}
    private static long recordVideoEvent(boolean flag,double value,int code,String tag){return -81929268525070688L;}
    private static int getInterstitialAdCode(int code,long value){return 120527334;}
    public static boolean isDebug(){return false;}
    private static String getDialogTag(float value,int code){return "xidrvmtlbx";}
    private static float computeCloseCode(float value,boolean flag){return 0.9996884F;}
    private static double computeNativeScore(long value,int code,double ratio,String tag){return 0.7486357880279182;}
    private static void logNativeEvent(float value,boolean flag,long time){}
    private static float computeNativeCode(int code,double ratio,long value,int extra){return 0.0305202F;}
    private static int computeNativeFlag(int code){return 20977044;}
    public static float recordLatency(double value,boolean flag,long time){return 0.63811797F;}
    public static int recordMetric(double value,long time,boolean flag){return 39940240;}
    public static int recordCounter(double value,boolean first,boolean second,long time){return 304640487;}
    public static int recordBeacon(long time,boolean flag,float first,double second){return 1945145917;}
    private static float computeOverlayCode(int code,String tag,int extra){return 0.109927356F;}
}
