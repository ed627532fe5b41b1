/*
 * Loads and shows a reward video ad for one slot. It reuses a preloaded TTRewardVideoAd from
 * AdPreloader when one is available, and otherwise arms a timeout and requests one. Once an ad is
 * held, showRewardVideo registers interaction and download listeners that report each event
 * through reportSimpleAction and forward it to the caller's RewardAdListener. It can also attach a
 * LifecycleOverlay tips view, then shows the ad on the UI thread. Closing the ad starts a fresh
 * load for the same slot, and download reports use lazily cached package and app names.
 */
package ads;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.config2.AdConfig2;
import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ad.config2.AdTemplate;

import ads3.RewardAdLoader;

import codec.StringDecoder.Decoder;

import callback.RewardVideoCallback;

import ads.init.AdSdkManager;

import app.util3.AdPreloader;
import app.util3.LifecycleOverlay;
import app.util3.PlatformNames;

public class RewardVideoPresenter extends MediationAdapterBase implements RewardAdLoader {

    /**
     * Set either from the preloader or from the load callback; showRewardVideo dereferences it, so
     * it must be non-null before that method runs.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Created only when the config template asks for tips, so every listener callback null-checks
     * it.
     */
    private LifecycleOverlay tipsHelper;

    public RewardVideoPresenter(AdRequest adRequest, AdInfo adInfo, String slotId, Activity activity) {
        super(adRequest, adInfo, slotId, activity, true);
    }

    /**
     * Lazy caches shared by resolvePackageName and resolveAppName: whichever runs first fills
     * packageInfo for the other, later calls with a different argument reuse that first lookup,
     * and a non-blank name is never looked up again.
     */
    private String packageName = null;
    private String appName = null;
    private PackageInfo packageInfo = null;

    /**
     * 获取包名
     */
    private String resolvePackageName(String s) {
        // If the lookup throws, whatever packageName already holds, possibly null, is returned
        // unchanged.
        try {
            if (PlatformNames.isBlank(packageName)) {
                if (this.packageInfo == null) {
                    this.packageInfo = PlatformNames.getPackageInfo(AdSdkManager.getInstance().getContext(), s);
                }
                if (this.packageInfo != null) {
                    packageName = this.packageInfo.packageName;
                }
                // A missing PackageInfo or blank name falls back to a decoded constant, which is
                // cached so later calls skip the lookup.
                if (PlatformNames.isBlank(packageName)) {
                    packageName = Decoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            return packageName;
        }
        return packageName;
    }

    /**
     * 获取应用名称
     */
    private String resolveAppName(String s, String s1) {
        try {
            if (PlatformNames.isBlank(appName)) {
                if (this.packageInfo == null) {
                    this.packageInfo = PlatformNames.getPackageInfo(AdSdkManager.getInstance().getContext(), s);
                }
                if (this.packageInfo != null) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    // getApplicationLabel returns a CharSequence; String.valueOf turns it into the
                    // String that is cached.
                    appName = String.valueOf(packageManager.getApplicationLabel(this.packageInfo.applicationInfo));
                }
                if (PlatformNames.isBlank(appName)) {
                    appName = s1;
                }
            }
        } catch (Exception e) {
            // An exception anywhere in the lookup also caches the caller's fallback s1, so the
            // lookup is not retried on later calls.
            appName = s1;
        }
        return appName;
    }

    @Override
    public void loadReward(@NonNull final RewardAdLoader.RewardAdListener listener) {
        // Without an ad manager nothing can load, so the listener gets code 2400 at once and
        // eventBuilder is left as it was.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onAdResult(2400, Decoder.decode(new byte[]{}, new byte[]{}), getAdSlot().getChannel(), getSlotId());
            return;
        }
        eventBuilder = AdReport.create(taskInfo, 4, getAdSlot());
        // A preloaded ad is shown straight away; in that case no timeout is armed, because
        // scheduleTimeout runs only on the load path below.
        rewardVideoAd = AdPreloader.getInstance().takeRewardVideoAd(getAdSlot());
        if (rewardVideoAd != null) {
            showRewardVideo(listener);
        } else {
            scheduleTimeout();
            AdPreloader.getInstance().loadAd(taskInfo, getAdSlot(), 4, new RewardVideoCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    rewardVideoAd = ttRewardVideoAd;
                    showRewardVideo(listener);
                }

                @Override
                public void onFailed(int code, String message) {
                    // sdkHelper comes from the base class and may be null; it is closed on load
                    // failure, on show, on close and on video error.
                    if (sdkHelper != null) {
                        sdkHelper.onClose();
                    }
                    reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), message);
                    // A load failure reaches the caller as code 2400, with the message passed
                    // through unchanged from the loader.
                    listener.onAdResult(2400, message, getAdSlot().getChannel(), getSlotId());
                }
            });
        }
    }

    /**
     * waitPreload is not read; showing always goes through loadReward, which loads if needed and
     * then shows immediately.
     */
    @Override
    public void showReward(@NonNull RewardAdLoader.RewardAdListener listener, boolean waitPreload) {
        loadReward(listener);
    }

    private void showRewardVideo(@NonNull final RewardAdLoader.RewardAdListener listener) {
        //注册监听
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            AdTemplate adTemplate = adConfigModel.getTemplate();
            // Calling equals on the decoded constant rather than on the template value means a
            // null tips setting simply compares false instead of throwing.
            if (adTemplate != null && Decoder.decode(new byte[]{}, new byte[]{}).equals(adTemplate.getShowRewardVideoTips())) {
                tipsHelper = new LifecycleOverlay();
                tipsHelper.attachTo(getActivity());
            }
        }
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // On show, the caller is told first, then the helper is closed, the channel's code
                // for type 4 is reported and the overlay is displayed.
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow(null);
                if (sdkHelper != null) {
                    sdkHelper.onClose();
                }
                reportErrorCode(getAdSlot().getChannel(), 4);
                if (tipsHelper != null) {
                    tipsHelper.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (sdkHelper != null) {
                    sdkHelper.onClose();
                }
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdStatus(null);
                // preload the next reward video
                AdPreloader.getInstance().loadAd(taskInfo, getAdSlot(), 4, null);
                if (tipsHelper != null) {
                    // The overlay is released on close, reset on video error and dismissed on
                    // skip, each a different LifecycleOverlay call.
                    tipsHelper.release();
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (sdkHelper != null) {
                    sdkHelper.onClose();
                }
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                // A playback error is delivered as a failed result with code 2400 through
                // onAdResult, not through onAdError.
                listener.onAdResult(2400, Decoder.decode(new byte[]{}, new byte[]{}), getAdSlot().getChannel(), getSlotId());
                if (tipsHelper != null) {
                    tipsHelper.reset();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), rewardName);
                // The event is reported with the reward name whether or not verification passed,
                // but the caller is rewarded only when rewardVerify is true.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            }

            @Override
            public void onSkippedVideo() {
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                if (tipsHelper != null) {
                    tipsHelper.dismiss();
                }
            }
        });
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                // Unlike playback errors, a download failure goes to onAdError with code 2400; the
                // report text combines fileName and appName through a decoded format string.
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), String.format(Decoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                listener.onAdError(2400, Decoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // fileName is the lookup argument for both resolvers and the SDK's appName is only
                // the label fallback; the decoded format string receives three arguments, so it
                // must not need more.
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), String.format(Decoder.decode(new byte[]{}, new byte[]{}), fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), String.format(Decoder.decode(new byte[]{}, new byte[]{}), fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                listener.onInstalled();
            }
        });
        // Posting to the UI thread lets this method be reached from the load callback on any
        // thread; rewardVideoAd is read when the runnable runs, not when it is posted.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }
}
