/*
 * Declares the ad operations that the module returned by ServiceManager.getAdService() provides.
 * These cover preloading, loading and showing banner, feed, interstitial, full-screen, reward and
 * splash ads, binding a banner view and reporting ad events. Most calls take a PopupConfig plus an
 * AdEventHost listener that receives the outcome. initAd instead takes a Context and an init
 * listener, and showSplashAd takes an Activity, a builder and a ResultCallback.
 */
package app.hub;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ui.popup.PopupConfig;
import app.ui.popup.RewardDialogBuilder;

import callback.AdEventHost;
import ad.reward.ResultCallback;

public interface AdService extends SdkModule {

    @Override
    String getName();

    void preloadAd(PopupConfig popupConfig);

    void showRewardAd(PopupConfig popupConfig, AdEventHost.AdVideoListener Listener);

    void bindBannerView(View banner);

    /**
     * The full-screen video, the reward video (showRewardPopup) and closeInterstitialAd, which picks
     * one of the video paths, report through AdVideoListener.
     */
    void showFullscreenAd(PopupConfig popupConfig, AdEventHost.AdVideoListener Listener);

    /**
     * loadRewardAd reports through a BannerAdListener, not the AdVideoListener used by the reward
     * display calls.
     */
    void loadRewardAd(PopupConfig popupConfig, AdEventHost.BannerAdListener Listener);

    void loadFeedAd(PopupConfig popupConfig, AdEventHost.Listener Listener);

    void initAd(Context context, String pk, AdEventHost.InitListener sdkInit);

    void showBannerAd(PopupConfig popupConfig, AdEventHost.InteractionListener Listener);

    void reportAdEvent(PopupConfig popupConfig, AdEventHost.NativeAdListener event);

    void closeInterstitialAd(PopupConfig popupConfig, AdEventHost.AdVideoListener Listener);

    void showInterstitialAd(PopupConfig popupConfig, AdEventHost.AdVideoListener Listener);

    void showRewardPopup(PopupConfig popupConfig, AdEventHost.AdVideoListener Listener);

    void showSplashAd(Activity act, String sl, RewardDialogBuilder listener, ResultCallback callback);

    void loadInterstitialAd(PopupConfig popupConfig, AdEventHost.Listener Listener);

    void showInteractionAd(PopupConfig popupConfig, AdEventHost.InteractionListener Listener);
}
