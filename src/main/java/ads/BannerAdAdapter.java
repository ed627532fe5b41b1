/*
 * Wraps a mediation SDK banner ad behind the BannerView interface. showView records the host
 * container and, when an ad manager exists, waits until the SDK config has loaded before building
 * a banner slot and loading it. On a successful load the banner view replaces the container's
 * children. The show, click, close and failure callbacks report events through eventBuilder and
 * then forward to the caller's listener. bannerAd and container are shared by these callbacks, so
 * container must be set before loading starts.
 */
package ads;

import ads.init.AdSdkManager;

import ad.promo.BaiduAdOptions;

import ads3.BannerView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.config2.AdReport;
import ad.config2.AdInfo;
import ad.config2.AdRequest;
import codec.StringDecoder;

public class BannerAdAdapter extends MediationAdapterBase implements BannerView {
    /**
     * Created anew by every loadBanner call. The callbacks read it for the shown ad's eCPM and its
     * view, and destroyView releases it.
     */
    private GMBannerAd bannerAd;

    /**
     * Assigned only in showView. If it is still null when the ad loads, the view cannot be placed
     * and the load is reported as error 2200.
     */
    private ViewGroup container;

    public BannerAdAdapter(AdRequest adInfo, AdInfo adSlot, Activity activity) {
        super(adInfo, adSlot, activity, false);
        BannerAdAdapter.isSupported();
        // eventBuilder is tied to this slot with type 2. Show callbacks later add platform, code
        // id and eCPM to it, so events reported afterwards carry those values.
        eventBuilder = AdReport.create(adInfo, 2, getAdSlot());
    }

    private void loadBanner(BannerView.AdViewListener listener) {
        bannerAd = new GMBannerAd(getActivity(), getAdSlot().getAdId());
        // Fixed slot settings: banner size 6, an expected 600x90 dp view, 30 as the refresh time,
        // a close button allowed, and bid notification on.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduAdOptions.buildAdOption(eventBuilder.getType()))
                //广告横幅类型，BANNER150、BANNER600_150、BANNER_300_250、BANNER_600_500、BANNER600_260、BANNER600_400、BANNER600_286
                .setBannerSize(6)
                //期望view的宽高(单位： dp)
                .setImageAdSize(600, 90)
                //刷新间隔时长
                .setRefreshTime(30)
                //是否允许展示关闭按钮
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        //设置Banner广告行为监听
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            //banner广告渲染成功
            @Override
            public void onAdShow() {
                // getShowEcpm may return null. In that case platform, eCPM and request id all stay
                // null, and the show is still reported and cached with those nulls.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                String eventAdtype = null;
                String eventEcpm = null;
                String eventAdRequestId = null;
                if (showEcpm != null) {
                    String sdkName = AdTools.NetworkUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The platform and code id are attached only when a platform name resolves.
                    // The eCPM is recorded whenever eCPM info exists, even if the platform name is
                    // empty.
                    if (!AdTools.NetworkUtils2.isEmpty(sdkName)) {
                        eventBuilder.platform(sdkName).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    eventAdtype = sdkName;
                    eventAdRequestId = showEcpm.getRequestId();
                    eventEcpm = showEcpm.getPreEcpm();
                    eventBuilder.ecpm(eventEcpm);
                }

                reportAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "", eventAdRequestId);
                // Caches this slot type's platform and eCPM, possibly null, before the listener
                // hears of the show.
                BaiduAdOptions.cacheSlotInfo(eventBuilder.getType(), eventAdtype, eventEcpm);
                listener.onAdShow();
            }

            //banner广告被点击
            @Override
            public void onAdClicked() {
                // The click is reported before the eCPM lookup. The manager is told of the
                // platform only when eCPM info is present.
                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    final String sdkName = AdTools.NetworkUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onAdShown(sdkName, 2);
                }
                listener.onAdClicked();
            }

            //banner广告被关闭
            @Override
            public void onAdClosed() {
                //移除当前的广告view
                if (container != null) {
                    container.removeAllViews();
                }

                // Clears the container first, then destroys the banner. Unlike the other
                // callbacks, this one checks the listener for null.
                destroyView();
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            //banner广告view展示失败
            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adError.message);
                // The show failure is reported with the SDK's own message, while the listener
                // receives code 11200.
                listener.onError(11200, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            //banner广告弹出二级页面
            @Override
            public void onAdOpened() {

            }

            //banner广告退出二级页面
            @Override
            public void onAdLeftApplication() {
                //当用户在二级界面点击返回键返回到banner界面时会回调此方法
            }
        });

        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Success needs both a container and a non-null banner view. Any other outcome
                // falls through to the same 2200 error that a failed load produces.
                if (container != null) {
                    //移除之前添加的view
                    container.removeAllViews();
                    //拿到Banner广告view,只需要将此view添加到您的容器中即可
                    View adView = bannerAd.getBannerView();
                    //添加到您的广告容器中进行展示
                    if (adView != null) {
                        container.addView(adView);
                        // Returning here keeps a successful load from also reporting an error.
                        return;
                    }
                }

                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}),StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                this.logFailure(0.9496013F, "", 1769767007);
                listener.onError(2200, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float pickRatio(float f, int i, boolean z) {
                return 0.65227306F;
            }

            public static long recordLoadTime(String s, float f, long l) {
                return 3829229559813710308L;
            }

            public static int logFailure(float f, String s, int i) {
                return 1563874472;
            }
        });
    }

    /**
     * If the SDK config is already loaded, the banner loads at once. Otherwise a config callback
     * is registered, and loading starts when the config arrives. The captured listener is passed
     * along either way.
     */
    private void waitConfigAndLoad(BannerView.AdViewListener listener) {
        //检测游流量是否初始化
        if (GMMediationAdSdk.configLoadSuccess()) {
            isSupported();
            loadBanner(listener);
        } else {
            //设置sdk config加载监听，请求config配置成功后再去加载
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    //在config 加载回来时就去加载Banner广告，使用您在平台配置的代码位id进行请求
                    onConfigLoaded(BannerAdAdapter.this, listener);
                }
            });
        }
    }

    public static ViewGroup getContainer(BannerAdAdapter adapter) {
        return adapter.container;
    }

    public static GMBannerAd getBannerAd(BannerAdAdapter adapter) {
        return adapter.bannerAd;
    }

    /**
     * Lets the anonymous config callback reach the private loadBanner with this adapter.
     */
    public static void onConfigLoaded(BannerAdAdapter adapter, BannerView.AdViewListener listener) {
        adapter.loadBanner(listener);
    }

    @Override
    public void destroyView() {
        // Only a banner that has already been created is destroyed. A destroyView call before any
        // load does nothing.
        if (bannerAd != null) {
            trackEvent(-967302643779939240L);
            bannerAd.destroy();
        }
    }

    @Override
    public void showView(ViewGroup container, BannerView.AdViewListener listener) {
        // Without an ad manager, the listener gets error 11200 at once. The container is not
        // stored and nothing is loaded.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            trackEvent(1571079408525065369L);
            listener.onError(11200, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The container is stored before loading begins because onAdLoaded and onAdClosed read
            // it, even when loading is deferred until the config arrives.
            this.container = container;
            trackEvent(-7066166699146973267L);
            waitConfigAndLoad(listener);
        }
    }

    public static boolean isSupported() {
        return true;
    }

    public static double computeScore(String s) {
        return 0.43783574563719996;
    }

    public static int trackEvent(long l) {
        return 279341863;
    }

    public static boolean isBlocked(String s, double d, float f) {
        return false;
    }

    public static boolean applyPolicy(double d, int i) {
        return true;
    }
}
