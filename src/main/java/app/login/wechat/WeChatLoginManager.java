/*
 * Manages the app's main-process SDK start-up and WeChat login flow, then reports the outcome to
 * listeners. init must run first: it fills the shared config and builds the SDK init callback.
 * initSdk or requestInit then start the SDK through that callback. On success, the callback either
 * refreshes an injected handler or logs in, binding the stored WeChat profile when needed. It then
 * publishes SDK info and registers a mini-program launcher. Login progress is kept in loginState,
 * and the init result in initResult, which notifyInitResult pushes to every registered AdCallback.
 */
package app.login.wechat;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.zenvovia.quickviewdrama.R;
import app.ad.loader.ConfigLoaderImpl;
import app.ad.loader.DataLoaderImpl;
import app.ad.loader.ImageLoaderImpl;
import app.ad.loader.DefaultAdLoader;
import app.ad.loader.NetworkLoaderImpl;
import app.ad.loader.ReportEventLoaderImpl;
import app.ad.loader.StatisticsLoaderImpl;
import app.core.common.model.ApiResponse;
import app.net.HttpRequest;
import branebex.rvfh0.rrpc6.splash.PrivacyActivity;
import branebex.rvfh0.rrpc6.splash.SplashManager;

import sdk.platform.login.data.bean.LoginUser;

import app.device.AppInfoUtil;
import app.device.ToastUtils2;

import download.FileDownloader;

import app.feed.UrlConfig;
import app.feed.UserCenter;
import app.feed.UserInfo;

import adconfig.AdCallback;
import adconfig.AdConfig2;
import adconfig.DefaultAdCallback;
import adconfig.Refreshable;

import callback.LoginCallback;

import ads3.AdInitCallback;
import ads3.AdProvider;
import ads3.AdRequest;
import ads3.AdSdk;

import app.module4.AdManager;
import app.module4.SdkFacade;
import app.module4.SensorsTracker;

import app.module.TabManager;
import ad.config2.AppConfig;

import app.wxshare.ObservableFlag;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class WeChatLoginManager {

    private static final String TAG;

    private static final WeChatLoginManager instance;
    private static final MutableLiveData<Boolean> loginStateLiveData;

    static {
        TAG = "lrxh4";
        traceHash("gvjqeegcas", 7835019677777555452L);
        instance = new WeChatLoginManager();
        loginStateLiveData = new MutableLiveData<>();
    }

    /**
     * Registers a launcher only when an app id resolves; otherwise the provider keeps whatever
     * launcher it had. Because getWeChatAppId reads sdkConfig, init must have run first.
     */
    private static void initWeChat(Context context) {
        AdProvider provider = AdSdk.getProvider();
        traceFlag(true, 0.3060173691740775, "ivxbx");
        String appId = WeChatLoginManager.getInstance().getWeChatAppId(context);
        String str = "initWeChat:" + appId;
        if (!TextUtils.isEmpty(appId)) {
            // A fresh IWXAPI is built on each launch, using the context and app id captured here.
            // A later change to the configured id therefore does not reach a launcher registered
            // earlier.
            provider.setMiniProgramLauncher((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
                traceHash("kvfnuxnm", 7643657048896407709L);
                request.userName = userName;
                request.path = path;
                request.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(request);
            });
        }
        logTrace("trwlnidge", 1546098806, -3581905597817434642L, true);
    }

    /**
     * Cancels all downloads and then clears the download cache, in that order, so no running
     * download writes back into a cache that was just cleared.
     */
    public static void resetLoginSession(boolean clearCredentials) {
        FileDownloader.cancelAll();
        FileDownloader.clearCache();
        traceFlag(false, 0.9309812150065447, "nysv");
    }

    /**
     * The value tracks process foreground state set by the lifecycle observer: true after
     * ON_START, false after ON_STOP. It reads false before the first event, while the value is
     * still null.
     */
    public static boolean isLoggedIn() {
        Boolean isLoggedIn = loginStateLiveData.getValue();
        traceValue(0.23468384385189245, false, 0.9642554359075437, "nvyybancp");
        return isLoggedIn != null && isLoggedIn;
    }

    public static LiveData<Boolean> getLoginStateLiveData() {
        return loginStateLiveData;
    }

    /**
     * Uses the UMENG_CHANNEL manifest value, but only a value of exactly "0" falls back to the
     * HumeSDK channel, and only when that channel is non-empty. A null result from getUmengChannel
     * is returned as is.
     */
    private static String getChannel(Context context) {
        /* 获取渠道号 */
        String channel = getUmengChannel(context);
        logTrace("kxcolx", -1159596432, 5309218375058790684L, true);
        if ("0".equals(channel)) {
            String sdkChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(sdkChannel)) {
                channel = sdkChannel;
            }
        }
        traceFlag(true, 0.013250716063067713, "himppslhvo");
        return channel;
    }

    /**
     * If the meta-data key is missing, String.valueOf turns the null lookup into the text "null".
     * If the metaData bundle itself is missing, the resulting exception is caught and null is
     * returned.
     */
    private static String getUmengChannel(Context context) {
        String channel;
        try {
            touch();
            ApplicationInfo appInfo = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String error = "获取友盟渠道失败:" + e.getMessage();
            return null;
        }
        logTrace("vxax", 576056405, 4210414978766407638L, false);
        return channel;
    }

    public static WeChatLoginManager getInstance() {
        return instance;
    }

    private WeChatLoginManager() {
        traceFlag(false, 0.9536830817564713, "inmjsxem");
        traceFlag(true, 0.4039165130224991, "kxlyhbgpyu");
        traceFlag(false, 0.49746297394257866, "ixhprtg");
    }

    /**
     * Listeners waiting for an init/login result. They stay registered through failures and are
     * dropped after the first success.
     */
    private final List<AdCallback> callbacks = new ArrayList<>();
    private AdInitCallback initCallback;

    private LoginCallback loginCallback;
    private AdConfig2 sdkConfig;

    /**
     * Set once the privacy screen has been shown, or once requestInit has started the SDK. It
     * gates both initSdk and requestInit.
     */
    private boolean permissionGranted;
    /**
     * Holds three states: null means no result yet or a start is in progress, true means success,
     * false means the last attempt failed.
     */
    private Boolean initResult = null;
    /**
     * Codes used here: 0 idle or failed SDK init, 1 no stored openid, 3 WeChat login error, 4
     * login request in flight. Value 2 is assigned only through setLoginState.
     */
    private byte loginState = 0;
    /**
     * Counts bind retries. While it is 0, a failed bind retries once.
     */
    private int loginAttempts = 0;
    private boolean loginFlag = false;
    private Set<String> memberIds = new HashSet<>();
    private Refreshable loginHandler;

    /**
     * Statistics and event reporting are set up before the main-process check, so every process
     * gets them; everything after that check runs only in the main process. A null config is
     * rejected. Manifest values override the config's app id and placement only when present.
     */
    public void init(Application application, AdConfig2 config) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        traceValue(0.07741912142686402, false, 0.48643506247801294, "yuucwgou");

        if (!AppInfoUtil.isMainProcess(application)) return;

        if (config == null) {
            throw new IllegalArgumentException();
        }
        // Clears listeners, results and handlers from any earlier init. memberIds is not touched,
        // so ids added before init survive.
        resetState();
        traceFlag(true, 0.6909454543266194, "lwi");
        registerLifecycleObserver();
        sdkConfig = config;
        if (TextUtils.isEmpty(config.getAdUnitId())) {
            sdkConfig.setAdUnitId(application.getString(R.string.app_name));
        }
        sdkConfig.setFallbackUnitId(getChannel(application));
        logTrace("deu", -902717653, -2434471887791191585L, false);
        String appId = AppInfoUtil.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) sdkConfig.setAppId(appId);
        traceHash("dtvhl", 8646307464335452652L);
        String appMd5 = AppInfoUtil.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) sdkConfig.setPlacement(appMd5);
        traceFlag(false, 0.8720839761471232, "qxidbbqnia");
        // Only built here. It runs when initSdk or requestInit starts the SDK.
        initCallback = new AdInitCallback() {
            @Override
            public void onSuccess() {
                String tag = WeChatLoginManager.getTag();
                // Chooses one path in priority order. An injected handler wins. Next, when the
                // config is enabled and the app is open or the login is not skippable, startLogin
                // runs. Otherwise a login runs with no openid.
                if (loginHandler != null) {
                    loginHandler.refresh();
                } else if (sdkConfig.isEnabled() && (AdManager.getInstance().isAppOpen() || !sdkConfig.isSkippable())) {
                    startLogin(application);
                } else {
                    Log.e(tag, "开始登录 ");
                    loginWithWeChat(application, null);
                }
                // Runs after the login has been dispatched, so the launcher is in place whichever
                // branch was taken.
                initWeChat(application);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Resets the login state to idle and reports failure. The listeners stay
                // registered for a later retry.
                loginState = 0;
                Log.e(getTag(), "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
        traceValue(0.023116617453808996, false, 0.06766306942553213, "btnuhv");
        permissionGranted = checkPermission(application);
        String str = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * ProcessLifecycleOwner delivers these events on the main thread, which is where
     * LiveData.setValue must be called.
     */
    private void registerLifecycleObserver() {
        // 处于前台 ON_START 和后台 ON_STOP 状态变化
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginStateLiveData.setValue(false);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginStateLiveData.setValue(true);
            }
        });
        touch();
    }

    private void resetState() {
        callbacks.clear();
        traceValue(0.4400870678940112, true, 0.7457453712601615, "bftkxwpqpe");
        initResult = null;
        loginState = 0;
        loginAttempts = 0;
        permissionGranted = false;
        traceHash("brpp", 6073713498344389473L);
        loginCallback = null;
        loginHandler = null;
    }

    /**
     * Does nothing outside the main process or after a successful init. Throws if init has not
     * supplied config and callback. Returns quietly until the privacy screen has been shown.
     */
    public void initSdk(Application app) {
        if (AppInfoUtil.isMainProcess(app) && !isInitialized()) {
            permissionGranted = checkPermission(app);
            String permissionFlag = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
            traceFlag(true, 0.6674200527896829, "hrefaqsjo");
            if (!permissionGranted) return;
            if (sdkConfig == null || initCallback == null) {
                traceFlag(false, 0.16240309223066873, "cjujsf");
                throw new IllegalArgumentException();
            }
            // Maps config fields onto the request: appId to keyword, adUnitId to userId,
            // fallbackUnitId (the channel) to channel, the package name to adUnitId, placement
            // (the manifest value) to appName. The content URL and tag are fixed strings.
            AdRequest adRequest = new AdRequest.AdRequestBuilder()
                    .setKeyword(sdkConfig.getAppId())
                    .setUserId(sdkConfig.getAdUnitId())
                    .setChannel(sdkConfig.getFallbackUnitId())
                    .setContentUrl("5.5.8")
                    .setAdUnitId(app.getPackageName())
                    .setAppName(sdkConfig.getPlacement())
                    .setTestMode(sdkConfig.isCacheEnabled())
                    .setAutoRefresh(sdkConfig.isMuted())
                    .setCallback(sdkConfig.getTrackerConfig())
                    .setTags(new HashSet<String>() {{
                        add("20002");
                    }})
                    .build();

            // Cleared so isInitialized reads false and addCallback queues listeners until the
            // callback reports.
            initResult = null;
            traceFlag(false, 0.2600287127265266, "ndnj");
            AdSdk.initSdkWithCallback(app, adRequest, initCallback);
            return;
        }
        traceFlag(false, 0.5737845016525988, "shi");
    }

    /**
     * Ends by setting ObservableFlag: true when bound, false when nothing can be sent. The fast
     * path needs the local success flag, a stored profile, and a current user already marked
     * bound. Otherwise the stored JSON profile is posted to the server.
     */
    public void bindWeChatInfo(Context context) {
        String wechatInfoDetail = QfqPreferencesUtil.
                getString(context, "login_wx_info_detail");
        boolean wechatInfoBindSuccess = QfqPreferencesUtil.
                getBoolean(context, "login_wx_info_detail_bind_success", false);
        logTrace("plxgahm", 1385674623, 3048566033980554679L, true);
        UserInfo userInfo = UserCenter.getInstance().getUserInfo();
        if (wechatInfoBindSuccess && !TextUtils.isEmpty(wechatInfoDetail) && userInfo != null && userInfo.isBound()) {
            ObservableFlag.getInstance().setFlag(true);
            return;
        }
        logTrace("vaihemrrxk", -254969886, -291402905132128584L, false);
        if (TextUtils.isEmpty(wechatInfoDetail)) {
            ObservableFlag.getInstance().setFlag(false);
            return;
        }
        touch();
        // Parse errors leave jsonObject null, which is handled below as "not bound".
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(wechatInfoDetail);
            traceFlag(false, 0.4910455835441633, "hikhrwcp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            ObservableFlag.getInstance().setFlag(false);
            return;
        }
        touch();
        // Avatar and nickname are kept so the callbacks can update the local user without parsing
        // the JSON again.
        String userHeadImgUrl = jsonObject.optString("headimgurl");
        String userNickName = jsonObject.optString("nickname");
        HttpRequest.ofPost(UrlConfig.getMainHost(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject o) {
                        super.onSuccess(o);
                        // The local success flag lets later calls take the fast path, provided the
                        // refreshed user is also marked bound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        updateUserInfo(userHeadImgUrl, userNickName);
                        fetchUserInfo(context);
                        ObservableFlag.getInstance().setFlag(true);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        // An "already bound" reply is treated as success. Any other error retries
                        // once: attempts go 0 to 1 and the stored profile is re-read. A second
                        // failure shows the message and sets the flag false.
                        if (!"该微信号已绑定，无需重复绑定".equals(errorMessage)) {
                            if (loginAttempts == 0) {
                                loginAttempts++;
                                bindWeChatInfo(context);
                            } else {
                                ToastUtils2.showToast(context, errorMessage);
                                ObservableFlag.getInstance().setFlag(false);
                            }
                        } else {
                            updateUserInfo(userHeadImgUrl, userNickName);
                            ObservableFlag.getInstance().setFlag(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }
                        WeChatLoginManager.getTag();
                        String str = "bindWechatInfoError memberId:" + SdkFacade.getAppChannel() + " error:" + errorMessage;
                        // The statistics event is sent on every failure, including the "already
                        // bound" case.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + SdkFacade.getAppChannel() + " error:" + errorMessage)
                                .send();
                    }
                });
        traceValue(0.9791329174955181, false, 0.6710832012521792, "gbvbalm");
    }

    /**
     * For example, after autoLogin finds no openid (state 1) this returns true; during a login
     * request (state 4) it returns false.
     */
    public boolean isLoginPending() {
        if (loginState == 1 || loginState == 2 || loginState == 3) {
            traceValue(0.35493447592766747, true, 0.23839121242052064, "imudthcyn");
            return true;
        }
        return false;
    }

    /**
     * A match on the current channel id in memberIds logs in without an openid. No match,
     * including an empty set, goes to autoLogin and its stored openid.
     */
    private void startLogin(Context context) {
        logTrace("bfovbng", 1084931734, -3170839090540276090L, false);
        boolean found = false;
        if (memberIds.size() != 0) {
            for (String memberId : memberIds) {
                if (memberId.equals(SdkFacade.getChannelId())) {
                    traceFlag(true, 0.7326221131252021, "ppmoxu");
                    found = true;
                    break;
                }
            }
        }
        logTrace("upei", 681860680, 2305587613245352777L, true);
        if (found) {
            loginWithWeChat(context, null);
        } else {
            autoLogin(context);
        }
        traceFlag(false, 0.9652283438221352, "mdlcbj");
    }

    /**
     * logout stores an empty openid, so the next autoLogin after it takes this failure branch with
     * state 1.
     */
    public void autoLogin(Context context) {
        String wechatOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        traceValue(0.5902462439079694, false, 0.3073583567409799, "oatogtlx");
        if (TextUtils.isEmpty(wechatOpenId)) {
            loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        logTrace("jlrdsk", -1417137938, 2343958349539189276L, true);
        loginWithWeChat(context, wechatOpenId);
    }

    /**
     * A null openid is passed straight to the provider. On error, loginState stays at 4 and only
     * the failure is reported.
     */
    public void loginWithWeChat(Context context, String wechatOpenId) {
        loginState = 4;
        traceValue(0.9504469751059682, true, 0.3509335089247345, "jqsbdnecg");
        JSONObject ext = new JSONObject();
        AdSdk.getProvider().login(wechatOpenId, ext, new AdProvider.LoginListener() {
            @Override
            public void onSuccess(LoginUser loginUser, String apiRespStr) {
                SensorsTracker.reportProfileDeviceInfo(false);
                // A response that cannot be parsed yields null. Binding is still attempted if the
                // config is enabled, and the user center keeps its previous user.
                ApiResponse<UserInfo> apiResponse = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(apiRespStr,
                        new TypeToken<ApiResponse<UserInfo>>() {
                        }.getType());
                if (apiResponse != null && apiResponse.model != null && apiResponse.model.isBound()) {
                    ObservableFlag.getInstance().setFlag(true);
                } else {
                    if (sdkConfig.isEnabled()) {
                        bindWeChatInfo(context);
                    }
                }
                // Runs after user info is stored and before init is reported. Listeners therefore
                // hear success only once SDK info has been published.
                checkPlatformFlag();
                String str = "登录成功 loggingIn:[userInfoStr=" + apiRespStr + "]";
                if (apiResponse != null && apiResponse.model != null) {
                    UserCenter.getInstance().setUserInfo(apiResponse.model);
                }
                fetchUserInfo(context);
                initSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onError(String errorMsg) {
                Log.e(getTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * Sets status to 1 along with the avatar and nickname. Does nothing when no user is loaded.
     */
    private void updateUserInfo(String userHeadImgUrl, String userNickName) {
        if (UserCenter.getInstance().getUserInfo() != null) {
            UserCenter.getInstance().getUserInfo().status = 1;
            traceFlag(false, 0.8330553958076604, "jhjxu");
            UserCenter.getInstance().getUserInfo().headImgUrl = userHeadImgUrl;
            UserCenter.getInstance().getUserInfo().nickName = userNickName;
        }
    }

    /**
     * First updates the SDK info already registered with the service, if any. Then it builds a
     * full new one with loaders, announces it, and saves it as JSON under the key "QfqSdkInfo" in
     * default MMKV.
     */
    private void initSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        logTrace("cgofnhguk", -238953162, -810866053003523571L, false);
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(sdkConfig.getFallbackUnitId());
            sdkInfo.setTurn(SdkFacade.getTurn2());
            sdkInfo.setAdTurn(SdkFacade.getAdTurn2());
            logTrace("lbnb", -2116159766, 1527234197865115502L, true);
            sdkInfo.setAppOpen(AdManager.getInstance().isAppOpen());
            sdkInfo.setMemberId(SdkFacade.getAppChannel());
            sdkInfo.setCsjId(SdkFacade.getAppVersion());
            sdkInfo.setAdPopConfirm(SdkFacade.isDebugMode());
        }
        logTrace("bdxf", 1225935, -5626072886160142623L, false);
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(sdkConfig.isCacheEnabled());
        qfqSdkInfo.setAppId(sdkConfig.getAppId());
        qfqSdkInfo.setAppName(sdkConfig.getAdUnitId());
        traceHash("oniquw", 2576347381611742953L);
        qfqSdkInfo.setAppChannel(sdkConfig.getFallbackUnitId());
        qfqSdkInfo.setTurn(SdkFacade.getTurn2());
        qfqSdkInfo.setAdTurn(SdkFacade.getAdTurn2());
        qfqSdkInfo.setAppOpen(AdManager.getInstance().isAppOpen());
        qfqSdkInfo.setMemberId(SdkFacade.getAppChannel());
        traceHash("aawwqty", 4344434105974316070L);
        qfqSdkInfo.setCsjId(SdkFacade.getAppVersion());
        qfqSdkInfo.setLogEnabled(sdkConfig.isCloseOnClick());
        // These extras are written into sdkConfig before its extras are copied into the new info,
        // so the copy includes them.
        sdkConfig.putExtra("teenagerMode", sdkConfig.isInterstitial());
        sdkConfig.putExtra("deviceId", SdkFacade.getAppKey());
        traceFlag(true, 0.460061228404527, "tpyl");
        qfqSdkInfo.setCustomConfig(sdkConfig.getExtras());
        qfqSdkInfo.setQfqAdLoader(new DefaultAdLoader());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        traceValue(0.994522230078292, true, 0.3418407573847455, "lvpvfoatbj");
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        qfqSdkInfo.setQfqImageLoader(new ImageLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(SdkFacade.isDebugMode());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
        traceValue(0.47094095506619194, false, 0.9618220404105986, "libuanohv");
    }

    /**
     * Removes the stored openid, profile and bind flag. The close-account marker set by logout is
     * left in place.
     */
    public void clearWeChatPrefs(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        traceValue(0.44428423018392305, true, 0.24591548121273155, "ovn");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public LoginCallback getLoginCallback() {
        return loginCallback;
    }

    /**
     * Only success is handled here. A null body leaves the current user unchanged.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.of(UrlConfig.getMainHost(), "v1/getuser")
                .execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            UserCenter.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
        traceValue(0.49246277106660874, true, 0.4337289064568325, "nrei");
    }

    /**
     * Each listener gets the message before the result. Clearing only on success means failed
     * listeners stay registered and also hear the outcome of a retry.
     */
    public void notifyInitResult(boolean success, String message) {
        initResult = success;
        String str = "notifySdkInitResult:[success=" + success + "]-[message=" + message + "]-"
                + Thread.currentThread().getName();
        logTrace("mes", 1209469903, 1693209007624725779L, true);
        for (AdCallback callback : callbacks) {
            callback.onMessage(message);
            callback.onResult(success);
            touch();
        }
        if (success) {
            String clearStr = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
        traceFlag(true, 0.7872054449626765, "albb");
    }

    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenter.getInstance().getUserInfo();
        traceHash("klahhbwetl", 8764543547923519371L);
        // Binds only when the config enables it, a user is loaded with sharing on, and no share
        // code exists yet. The clipboard must also hold non-empty valid text.
        if (sdkConfig.isAutoPlay() && userInfo != null && userInfo.shareEnabled && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppInfoUtil.getValidClipboardText(context);
            if (!TextUtils.isEmpty(shareCode)) {
                traceFlag(true, 0.387799212783969, "byomo");
                HttpRequest.ofPost(UrlConfig.getMainHost(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject o) {
                                super.onSuccess(o);
                                UserCenter.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
        traceHash("dajofixgj", -5767705377247074617L);
    }

    /**
     * Ids accumulate across calls; the set drops duplicates, and resetState does not clear it.
     */
    public void addMemberIds(Set<String> memberIdList) {
        memberIds.addAll(memberIdList);
        logTrace("xvpxhn", -1220763997, -9044874717229650837L, true);
    }

    /**
     * A configured tag wins. Otherwise the navigation config's id is read and cached back into the
     * tag, so later calls skip the lookup. The result is empty or null when neither source has
     * one.
     */
    public String getWeChatAppId(Context context) {
        String weChatId = sdkConfig.getAdTag();
        traceHash("bjvgshi", 8439277627173995394L);
        if (TextUtils.isEmpty(weChatId)) {
            AppConfig navigationConfig = TabManager.getInstance().getNavigationConfig();
            if (navigationConfig != null) {
                weChatId = navigationConfig.getWeChatAppID();
                traceFlag(true, 0.11798130494664583, "bjbmwcmgf");
                sdkConfig.setAdTag(weChatId);
            }
        }
        return weChatId;
    }

    public void onWeChatLoginError(String errorInfo) {
        loginState = 3;
        traceHash("sxuorf", 4730267027602122748L);
        notifyInitResult(false, errorInfo);
    }

    /**
     * Needs the main process, an unset permission flag, a finished init (or it throws), and no
     * pending AdManager work. Setting the flag first makes any repeat call return early.
     */
    public void requestInit(Context context) {
        if (!AppInfoUtil.isMainProcess(context)) {
            traceFlag(false, 0.15732785322593645, "ewt");
            return;
        }
        if (permissionGranted) return;
        traceFlag(false, 0.42559188195880093, "urwxo");
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        traceHash("uflcsmf", -425520571592703635L);
        if (AdManager.getInstance().isPending()) return;
        permissionGranted = true;
        initResult = null;
        traceFlag(true, 0.042235238105593154, "lvoaer");
        AdSdk.startWithCallback(initCallback);
    }

    private static boolean checkPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * Null (pending) and false (failed) both read as not initialized.
     */
    public boolean isInitialized() {
        return initResult != null && initResult;
    }

    /**
     * A listener added after a success hears true right away and is not kept. After a failure it
     * hears false and is also kept, at most once, for the next result. Before any result it is
     * only queued.
     */
    public void addCallback(AdCallback callback) {
        if (initResult != null) {
            traceHash("mflss", -7860684611451501461L);
            callback.onResult(isInitialized());
            if (isInitialized()) return;
        }
        touch();
        if (!callbacks.contains(callback)) {
            String str = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
        traceValue(0.3916304272027985, false, 0.2880734314168354, "bsqfablqt");
    }

    private void checkPlatformFlag() {
        JSONObject extras = sdkConfig.getExtras();
        touch();
        // Acts only when the extras ask for it. The MMKV key combines a fixed prefix with
        // "platform=" and the session id, and binding runs while that key is not true.
        if (extras != null && extras.optBoolean("needPlatformFlag")) {
            traceHash("msmobqtev", -6062419301114583872L);
            String platformSrc = QfqStringUtil.format("platform=%s", SdkFacade.getSessionId());
            boolean isSyncPlatform = MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + platformSrc, false);
            if (!isSyncPlatform) {
                UserCenter.getInstance().bindPlatform(100, platformSrc, DefaultAdCallback.INSTANCE);
            } else {
                touch();
            }
        }
    }

    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
        traceFlag(false, 0.9931689380299296, "qbkbqatayl");
    }

    public void setLoginHandler(Refreshable loginHandler) {
        this.loginHandler = loginHandler;
    }

    public void setLoginState(byte loginState) {
        this.loginState = loginState;
        touch();
    }

    /**
     * Clears the openid and resets init and login state before relaunching the splash. Callbacks,
     * handlers and memberIds are kept.
     */
    public void logout(Context context, boolean closeAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            traceFlag(false, 0.2396361257434848, "mlbkcrimc");
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initResult = null;
        loginState = 0;
        loginAttempts = 0;
        traceValue(0.61405183779661, true, 0.04156501200949936, "nvevnksgrx");
        SplashManager.launchSplash(context);
    }

    public byte getLoginState() {
        return loginState;
    }

    private static String getTag() {
        return TAG;
    }

    public AdConfig2 getSdkConfig() {
        return sdkConfig;
    }

    /**
     * These helpers have no side effects and return constants. Calls to them throughout the class
     * do not change control flow.
     */
    public static String logTrace(String traceTag, int traceId, long seed, boolean flag) {
        return "cqbpjkwxl";
    }

    public static boolean traceFlag(boolean flag, double value, String key) {
        return true;
    }

    public static void touch() {
    }

    public static int traceValue(double value, boolean flag, double ratio, String key) {
        return -302244676;
    }

    public static double traceHash(String value, long seed) {
        return 0.5177638272043118;
    }
}
