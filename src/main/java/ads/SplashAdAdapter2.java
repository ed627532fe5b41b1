/*
 * Loads a splash ad through the TT ad SDK into a container supplied by the caller, and reports
 * each step of the load. attach first checks that the SDK manager exists and that the container is
 * visible. If either check fails, it reports an action and sends error 2100 to the listener.
 * Otherwise it builds an AdSlot and passes a SplashLoadListener to loadSplashAd with a 5000 ms
 * timeout. That listener, and the download and interaction listeners it creates, keep this adapter
 * and call back into it for reporting; the interaction listener reads and writes adShown through
 * the static accessors.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import codec.StringDecoder;
import ads3.AdContainer;
import ad.config2.AdReport;
import ad.config2.AdInfo;
import ad.config2.AdRequest;
import ads.init.AdSdkManager;

/**
 * Splash ad adapter
 */
public class SplashAdAdapter2 extends MediationAdapterBase implements AdContainer {

    /**
     * Starts false and becomes true after the first show callback, so later show callbacks skip
     * the container listener's onReport.
     */
    private boolean adShown;

    public SplashAdAdapter2(AdRequest info, AdInfo taskInfo, String adId, Activity activity)
    {
        super(info,taskInfo,adId,activity,false);
        adShown = false;
    }

    // Static accessors for the shown flag, used by the interaction listener
    public static boolean setAdShown(SplashAdAdapter2 adapter, boolean shown) {
        // Returns the value it just stored, so a caller can use the call inline.
        adapter.adShown = shown;
        return shown;
    }

    public static boolean getAdShown(SplashAdAdapter2 adapter) {
        return adapter.adShown;
    }

    /**
     * Asks for one ad sized for a 1080x1920 portrait screen, allows deep links and attaches the
     * request's user id; orientation 1 is passed as given.
     */
    private AdSlot createAdSlot(AdRequest info, String adId){
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F)
                .setMediaExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(info.getUserId())
                .build();
    }

    @Override
    public void attach(ViewGroup container, @NonNull AdContainerListener adContainerListener, boolean preload) {
        // A new report builder is created for taskInfo and the current slot on each attach, before
        // any reporting in this call.
        eventBuilder = AdReport.create(taskInfo, 1, getAdSlot());

        // Without an SDK manager no ad can be requested, so the failure is reported, the listener
        // gets error 2100, and the method returns before any load.
        if( AdSdkManager.getInstance().getAdManager() == null) {
            reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            adContainerListener.onErrorDetail(2100,StringDecoder.decode(new byte[]{}, new byte[]{}),getSlotId());
            return;
        }

        // A container that is not visible would show nothing, so the load is refused through the
        // same report-and-error path.
        if(container.getVisibility() != View.VISIBLE)
        {
            reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            adContainerListener.onErrorDetail(2100,StringDecoder.decode(new byte[]{}, new byte[]{}),getSlotId());
            return ;
        }

        // The manager is fetched again after the null check, and the native loader is bound to the
        // adapter's activity.
        TTAdManager ttAdManager = AdSdkManager.getInstance().getAdManager();
        //Create a TT ad loading object
        TTAdNative ttAdNative = ttAdManager.createAdNative(getActivity());
        reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // The slot's ad id becomes the code id of the request, and the new listener keeps the
        // container and the caller's listener for all later callbacks.
        String adId = getAdSlot().getAdId();
        // 5000 is the load timeout in milliseconds; when it passes, SplashLoadListener.onTimeout
        // reports error 2100.
        ttAdNative.loadSplashAd(createAdSlot(taskInfo, adId), new SplashLoadListener(this, container, adContainerListener), 5000);

    }

    @Override
    public void render(ViewGroup container, @NonNull AdContainerListener adContainerListener) {
        // render attaches without preloading, so both entry points share the same checks and load
        // path.
        attach(container, adContainerListener, false);
    }

    @Override
    public void destroy() {

    }

}
