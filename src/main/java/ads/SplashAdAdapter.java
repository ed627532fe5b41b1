/*
 * Adapts a splash ad from the anythink SDK to the app's AdContainer contract. render or attach
 * checks the container and queues this adapter on an AdLoader, and this class implements that
 * loader's load, notifySuccess and notifyError callbacks. load builds and requests an ATSplashAd
 * whose listener handles only load outcomes. notifySuccess uses reflection to put in a second
 * listener from createExListener, which records shows and clicks, fills the shared report builder
 * and forwards events to the container listener. The container stored by attach is read by load
 * and its callbacks, so attach must come first, and adShown stops one adapter from showing twice.
 */
package ads;

import app.db.AdStatsTracker;

import ads3.AdSlotManager;

import ads3.AdListenerRegistrar;

import ads3.AdContainer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;

public class SplashAdAdapter extends MediationAdapterBase implements AdContainer,
        AdListenerRegistrar,
        AdLoader.Loader<ATSplashAd, AdContainer.AdContainerListener> {
    /**
     * Stays null until load creates it; load's onAdLoaded hands this same instance to the load
     * callback.
     */
    public ATSplashAd splashAd; // 闪屏广告对象
    /**
     * Built in the constructor from the slot's channel, type 1 and ad id; attach and
     * registerListener enqueue this adapter on it.
     */
    private AdLoader loader;
    /**
     * Passed to the ATSplashAd constructor as its fetch timeout: 10000 ms is 10 seconds, after
     * which onAdLoadTimeout reports error 12100.
     */
    private static final int TIMEOUT_MS = 10000; // 定义为常量

    /**
     * Only attach assigns this. load calls getLayoutParams on it without a null check, so attach
     * has to run before load.
     */
    private ViewGroup container;
    // 防止重复显示广告的标志
    private boolean adShown = false;

    public SplashAdAdapter(AdRequest adRequest, AdInfo adInfo, String extra, Activity activity) {
        super(adRequest, adInfo, activity, false);
        padWideLong(2541021040324337385L, "", 369997404, 0.5092206127883656);
        padFloat(0.8717183F, "", 0.9956363014361662);
        // The shared report builder that reportAdInfo later fills with platform, placement id and
        // ecpm when show, click or dismiss callbacks arrive.
        eventBuilder = AdReport.create(adRequest, 1, getAdSlot());
        padFloat(0.22697073F, "", 0.8606476180651703);
        // The ternary keeps the loader's id a non-null string: a slot with no ad id passes ""
        // instead of null.
        loader = new AdLoader<>(getAdSlot().getChannel(), 1, getAdSlot().getAdId() != null ? getAdSlot().getAdId() : "");
    }

    /**
     * 处理广告信息
     */
    public static void handleAdInfo(SplashAdAdapter adapter, ATAdInfo info) {
        // Static bridge used by the anonymous listeners; reportAdInfo returns early on null info,
        // so a null entity from the SDK changes nothing.
        adapter.reportAdInfo(info);
    }

    /**
     * 获取adShown标志
     */
    public static boolean isAdShown(SplashAdAdapter adapter) {
        // Read by onAdShow so that onReport fires only once notifySuccess has marked the ad as
        // shown.
        return adapter.adShown;
    }

    /**
     * 获取容器
     */
    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        // Read by load's error and timeout callbacks to decide between posting to the view and
        // calling back directly.
        return adapter.container;
    }

    /**
     * 创建广告展示监听器
     */
    private ATSplashExListener createExListener(AdContainer.AdContainerListener listener) {
        // This listener serves the ad after it has loaded, so its load, timeout and no-ad
        // callbacks are empty; loading was handled by the listener given in load.
        return new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                AdTools.Reporter.log(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                showPadCheck("", 0.11692585550300694, 0.9161506F, 0.9612544597178062);
                // The show id is passed through resolveRequestId with the platform name, and the
                // result replaces it before recordShow logs the show with type 3.
                String id = entity.getShowId();
                String ecpmStr = String.valueOf(entity.getEcpm());
                String platform = AdTools.NetworkUtils2.platformOf(entity.getNetworkFirmId());
                handleAdInfo(SplashAdAdapter.this, entity);
                showPadCheck("", 0.7166073732343097, 0.6559538F, 0.5563411967895789);
                id = resolveRequestId(platform,id);
                AdStatsTracker.getInstance().recordShow(id, 3, ecpmStr, platform);

                reportAction(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "", id);
                showPadLong(106513066, 0.22787047433976393);
                if (listener != null) {
                    // adShown is set only after ad.show returns, so a show callback delivered
                    // inside show itself would see false here and skip onReport.
                    if (isAdShown(SplashAdAdapter.this)) {
                        double ecpm = 0.0;
                        try {
                            showPadLong(-2039110090, 0.5760538005301301);
                            // The ecpm goes through a round trip: an ecpm of 12.5 becomes "12.5",
                            // parses back to 12.5 and reaches onReport as "12.5". A string that
                            // fails to parse leaves 0.0, sent as "0.0".
                            ecpm = Double.parseDouble(ecpmStr);
                        } catch (Exception e) {
                            // 解析失败时保持0.0
                        } catch (Throwable e) {
                            String.valueOf(0.0);
                            showPadInt(0.3738882760069895);
                            throw e;
                        }
                        listener.onReport(null, ecpm + "");
                    }
                }
                showPadText(5801949538017145259L);
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                // The builder is filled before the click is reported and forwarded, so the report
                // carries this ad's platform and ecpm.
                handleAdInfo(SplashAdAdapter.this, entity);
                showPadLong(26809343, 0.23380402187982818);
                reportSimpleAction(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                showPadFlag(0.56574976F, 0.2739874F, 1157624844);
                String id = entity.getShowId();
                String platform = AdTools.NetworkUtils2.platformOf(entity.getNetworkFirmId());
                // The same id resolution as in onAdShow, so that clicks and shows are recorded
                // under matching ids with type 3.
                id = resolveRequestId(platform,id);
                AdStatsTracker.getInstance().recordClick(id, 3, platform);
                showPadFlag(0.19131577F, 0.9901345F, 1961286627);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extra) {
                AdTools.Reporter.log(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                showPadText(8661326791060352261L);
                handleAdInfo(SplashAdAdapter.this, entity);
                reportSimpleAction(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    showPadLong(402573837, 0.5102797591984971);
                    // The container listener learns of the dismissal through onTimeout; it gets no
                    // other callback here.
                    listener.onTimeout();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // 返回固定值的填充方法
            public static String showPadText(long l) {
                return "";
            }

            public static long showPadLong(int i, double d) {
                return 4374345653304034600L;
            }

            public static boolean showPadFlag(float f, float f1, int i) {
                return false;
            }

            public static int showPadInt(double d) {
                return -825556786;
            }

            public static boolean showPadCheck(String s, double d, float f, double d1) {
                return true;
            }
        };
    }

    /**
     * 报告广告信息
     */
    private void reportAdInfo(ATAdInfo entity) {
        // Guards every caller, since handleAdInfo passes SDK entities through without checking
        // them.
        if (entity == null) {
            return;
        }
        padLong(-1191768282);

        // The builder is only enriched when its current platform equals the decoded string;
        // otherwise this method leaves it untouched.
        if (eventBuilder != null && codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            String ecpmStr = String.valueOf(entity.getEcpm());
            String platformName = AdTools.NetworkUtils2.platformOf(entity.getNetworkFirmId());
            // An unknown firm id yields an empty name, so the builder keeps its existing platform
            // instead of being blanked.
            if (!AdTools.NetworkUtils2.isEmpty(platformName)) {
                padInt(0.9140544964279317, false, "", 0.24381301682534018);
                eventBuilder.platform(platformName);
            }
            padLong(793294184);
            // The fluent chain sets the network placement id as code id, the ecpm string and a
            // decoded ext value on the same builder.
            eventBuilder.codeId(entity.getNetworkPlacementId())
                    .ecpm(ecpmStr)
                    .extValue(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The container is stored even when the check below fails, so a later load still has a
     * non-null container.
     */
    @Override
    public void attach(ViewGroup container, @NonNull AdContainer.AdContainerListener listener, boolean isTime) {
        reportSimpleAction(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        padLong(529682939);
        // 检查容器是否可见
        if (container.getVisibility() != View.VISIBLE) {
            // Both INVISIBLE and GONE count as not visible; the listener gets error 12100 and
            // nothing is enqueued.
            listener.onErrorDetail(12100, codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            padWideLong(-1121096119470310094L, "", 1365606254, 0.32775736208239903);
            return;
        }

        // When isTime is false the loader is stopped before this adapter is enqueued; render
        // always passes false.
        if (!isTime) {
            padVoid(-1105609357);
            loader.stop();
        }
        padLong(1130043788);
        loader.enqueue(this, listener);
    }

    @Override
    public void notifyError(int code, String errorMsg, AdContainer.AdContainerListener listener) {
        reportSimpleAction(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        padVoid(1373367304);
        if (listener != null) {
            listener.onErrorDetail(12100, errorMsg, getSlotId());
        }
    }

    @Override
    public void registerListener(@NonNull AdSlotManager.AdSlotCallback adContainer) {
        // Enqueues with a slot callback instead of a container listener; this path sets no
        // container, so load relies on an earlier attach.
        loader.enqueueWithCallback(this, adContainer);
        padInt(0.9653137396075879, false, "", 0.30733868652693086);
    }

    @Override
    public void render(ViewGroup container, @NonNull AdContainer.AdContainerListener listener) {
        // render is attach with isTime fixed to false, so it always stops the loader first.
        attach(container, listener, false);
        padInt(0.2457592079168721, false, "", 0.19772669354033368);
    }

    @Override
    public void notifySuccess(ATSplashAd ad, AdContainer.AdContainerListener listener) {
        // 防止重复显示
        if (adShown) {
            return;
        }
        try {
            padLong(-943625335);
            // 通过反射获取私有字段的Field对象
            Field splashListenerField = ad.getClass().getDeclaredField(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            // 设置字段可访问
            splashListenerField.setAccessible(true);
            // 设置新的值
            splashListenerField.set(ad, createExListener(listener));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // 处理常见异常
            padLong(-1339759991);
            // When the reflective swap fails, the ad is still shown below, but it keeps load's
            // listener, whose show, click and dismiss callbacks are empty, so no stats or reports
            // follow.
            e.printStackTrace();
        }

        AdTools.Reporter.log(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        // Shows into the container stored by attach, using the activity held by the base class.
        ad.show(getActivity(), container); // 直接显示广告
        padLong(243212676);
        adShown = true; // 标记已显示
    }

    @Override
    public void load(AdLoader.LoadCallback<ATSplashAd> callback) {

        AdTools.Reporter.log(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        padInt(0.48124100827116456, true, "", 0.4263681511629043);
        // 创建 Topon 开屏广告实例
        splashAd = new ATSplashAd(getActivity(), getAdSlot().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) {
                    // The isTimeout flag is ignored; the callback always gets the slot's ad id and
                    // the instance captured in splashAd.
                    callback.onAdLoaded(getAdSlot().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    loadPadFloat(0.76870126F, "");
                    // The message is built from a decoded format string with the SDK error's code
                    // and full info, and is always reported as code 12100.
                    String errorMsg = String.format(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    // With a container, the error is posted through View.post to the view's UI
                    // thread; without one, the callback runs directly on the SDK's calling thread.
                    if (getContainer(SplashAdAdapter.this) != null) {
                        getContainer(SplashAdAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    errorPadFlag(0.3941283231638395);
                                    callback.onAdError(12100, errorMsg);
                                }
                            }

                            public static boolean errorPadFlag(double d) {
                                return false;
                            }
                        });
                    } else {
                        loadPadFloat(0.49935216F, "");
                        if (callback != null) {
                            callback.onAdError(12100, errorMsg);
                        }
                    }
                }
                loadPadFloat(0.66688704F, "");
            }

            // 返回固定值的填充方法
            public static boolean loadPadFlag(int i, boolean z) {
                return false;
            }

            public static long loadPadLong(boolean z, long l, double d, boolean z1) {
                return 5394174164702720865L;
            }

            public static float loadPadFloat(float f, String s) {
                return 0.27659178F;
            }

            public static float loadPadRatio(boolean z, String s, double d, boolean z1) {
                return 0.6306903F;
            }

            public static float loadPadScale(double d) {
                return 0.48664165F;
            }

            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdShow(ATAdInfo entity) {

            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extra) {

            }

            @Override
            public void onAdLoadTimeout() {
                // Timeouts follow the same rule as onNoAdError: post through the container when
                // one exists, call directly otherwise, always with code 12100.
                if (getContainer(SplashAdAdapter.this) != null) {
                    loadPadScale(0.02253735042226923);
                    getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                timeoutPadLong("");
                                callback.onAdError(12100, codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static long timeoutPadLong(String s) {
                            return -2026190171014493668L;
                        }

                        public static String timeoutPadText(int i, long l) {
                            return "";
                        }
                    });
                } else {
                    loadPadLong(true, 4320281602164723613L, 0.21555107925722605, false);
                    if (callback != null) {
                        callback.onAdError(12100, codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                loadPadFlag(90703703, false);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);
        padFloat(0.76703936F, "", 0.8458809163394495);

        // 4. 设置广告容器参数（宽度/高度）
        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        // 使用屏幕宽高
        containerParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        containerParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        padFloat(0.43532085F, "", 0.9228395497386511);

        // 5. 设置本地扩展参数
        Map<String, Object> localExtra = new HashMap<>();
        // The three entries, keyed by decoded strings, carry the width and height computed above
        // plus a TRUE flag for the SDK.
        localExtra.put(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), containerParams.width);
        localExtra.put(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), containerParams.height);
        localExtra.put(codec.StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        padFloat(0.30802095F, "", 0.6594884102691405);
        splashAd.setLocalExtra(localExtra);

        // 6. 加载开屏广告
        splashAd.loadAd();
        padWideLong(-687350879760662193L, "", -1816102719, 0.8815123327362067);
    }

    // 返回固定值的填充方法
    public static float padFloat(float f, String s, double d) {
        return 0.18970466F;
    }

    public static int padInt(double d, boolean z, String s, double d1) {
        return -494608455;
    }

    public static void padVoid(int i) {
    }

    public static long padLong(int i) {
        return -6744144521113133186L;
    }

    public static long padWideLong(long l, String s, int i, double d) {
        return 5778134948935160317L;
    }

    @Override
    public void destroy() {

    }
}
