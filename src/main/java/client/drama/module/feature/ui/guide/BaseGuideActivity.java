/*
 * Holds the shared flow for the guide screens. onContentReady reads source and adType from the
 * launching intent, then sends a query whose success and error callbacks both set contentReady and
 * pass the items, or null, to the subclass's onItemsLoaded. A subclass later calls playEpisode
 * with a chosen compilationsId, which either opens it directly or first asks the ad service for a
 * popup. onUnlockAction hands an unlock result on to the subclass's onAdRewarded. sourceType and
 * adType are read before the request and are used later by playEpisode and openEllatia.
 */
package client.drama.module.feature.ui.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import app.drama.module.ellatia.model.DramaSourceTypes;

import org.json.JSONObject;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import callback.AdVideoListener;

import app.model.video.VideoItem;
import app.model.video.VideoListResponse;

import app.ui.popup.PopupConfig;

import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import annotation.NullableMarker;

import app.ellatia.EllatiaRepository;

import vch.qqf.common.QfqStatistics;

/**
 * Base for the guides. It requests three random playlets, then either opens one directly or first
 * shows an ad, and finishes once a ellatia is opened.
 */
public abstract
class BaseGuideActivity extends BaseToolbarActivity {

    /**
     * Becomes true only after the query returns, on success or on error. The subclasses ignore
     * unlock taps until then.
     */
    public boolean contentReady;
    /**
     * Starts as DRAMA_DEFAULT and is replaced by the intent's "source" extra. It is sent with the
     * query and also chosen as the source in openEllatia.
     */
    private int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    /**
     * Replaced by the intent's "adType" extra. A value of -1 skips the ad, 2 picks the fullscreen
     * placement, and any other value, including the default 1, uses the reward placement.
     */
    private int adType = 1;

    public BaseGuideActivity() {
        initSession(2108682262534704540L, true, 0.27476472F);
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public static long initSession(long seed, boolean enabled, float value) { return -6242400812046264099L; }
    @Override public boolean hasCustomTransition() { return true; }
    @Override public
    int getThemeColor() { return 0; }
    public abstract String getEventName();
    public abstract int getPlayType();
    public abstract String getVideoId();
    public abstract String getUnlockHint();
    public abstract void onItemsLoaded(List<VideoItem> itemModelList);
    public abstract void onAdRewarded(boolean success, String entryName, String compilationsId);

    @Override public
    void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (null != getIntent()) {
            initSession(2261757594167838910L, true, 0.95306915F);
            // getIntExtra falls back to the current field value, so a missing extra keeps the
            // defaults set above.
            this.sourceType = getIntent().getIntExtra("source", sourceType);
            this.adType = getIntent().getIntExtra("adType", adType);
        }

        logTrace("krlmvjntg", -3822919004528677704L, 0.097241044F, 0.71700686F);
        String url = ServiceManager.getPaymentService().getBaseUrl();
        RequestService.RequestCallback<VideoListResponse> requestCallback = new RequestService.RequestCallback<VideoListResponse>() {

            @Override public
            void onSuccess(VideoListResponse response) {
                // Drops the response once the activity is destroyed, so the subclass callback
                // never runs on a dead screen.
                if (isDestroyedSecond(BaseGuideActivity.this)) return;
                measureLevel(678499827, true);
                // The flag is set before onItemsLoaded, so the subclass already sees it as true. A
                // null response is passed on as a null list.
                BaseGuideActivity.this.contentReady = true;
                BaseGuideActivity.this.onItemsLoaded(null == response ? null : response.items);
            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
                RequestService.RequestCallback.super.onExtResponse(extResponse);
            }

            @Override
            public void onError(String error) {
                if (isDestroyedFirst(BaseGuideActivity.this)) return;
                measureLevel(-673476839, true);
                // An error is handled like an empty result: the flag is still set and the subclass
                // gets null, and each shown subclass closes on null.
                BaseGuideActivity.this.contentReady = true;
                BaseGuideActivity.this.onItemsLoaded(null);
            }

            @Override
            public void onFinish(boolean success) {
                RequestService.RequestCallback.super.onFinish(success);
            }

            @Override public
            Class<VideoListResponse> getClazz() {
                return VideoListResponse.class;
            }

            public static int calcCode(long value) { return -2021955559; }
            public static float computeWeight(String s, long seed, long multiplier, float value) { return 0.61166817F; }
            public static float measureLevel(int mask, boolean enabled) { return 0.8564375F; }
        };
        logTrace("mibrwrxqc", -8699682175332479916L, 0.8515127F, 0.281812F);

        // Sends source, the subclass's play type and a ps value of 3 to the random query path
        // under the payment service's base url. The result arrives in the callback above.
        RequestBuilder
            .of(url, "ellatia/random-ellatia-query")
            .addParam("source", sourceType)
            .addParam("type", getPlayType())
            .addParam("ps", 3)
            .execute(requestCallback);
        probeRatio();
    }

    /**
     * Either condition is enough: an adType of -1, or a user who is not logged in, skips the ad.
     */
    public boolean shouldSkipAd() {
        return adType == -1
               || !ServiceManager.getAuthService().isLoggedIn();
    }

    private String getAdPlacement() {
        // Example: adType 2 gives the fullscreen placement name, while 1 or 0 gives the reward
        // one.
        return isFullscreenAd()
                ? "recomvideo_fullscreen"
                : "recomvideo_reward";
    }
    private boolean isFullscreenAd() { return adType == 2; }

    /**
     * Only reorders the arguments into onAdRewarded(success, entryName, compilationsId).
     */
    public
    void onUnlockAction(String compilationsId, boolean success, String entryName) {
        dispatchUnlock(compilationsId, success, entryName);
    }
    private void dispatchUnlock(String compilationsId, boolean success, String entryName) {
        onAdRewarded(success, entryName, compilationsId);
    }

    public void playEpisode(String compilationsId) {
        // Without an ad, the ellatia opens at once. Otherwise a hint toast appears, and the id
        // travels with the ad listener.
        if (shouldSkipAd()) {
            openEllatia(compilationsId);
        } else {
            ToastHelper.showToast(getUnlockHint());
            logTrace("lcviiugb", -8343864419632993824L, 0.90277207F, 0.7155356F);
            // The popup is built on activityRef.get(), and its title and fullscreen flag both
            // follow adType. So adType 2 yields a fullscreen popup titled with the fullscreen
            // placement.
            ServiceManager.getAdService().closeInterstitialAd(
                    new PopupConfig(activityRef.get())
                            .setTitle(getAdPlacement())
                            .setFullScreen(isFullscreenAd())
                            .setPersistent(false),
                    new AdVideoListener(this, compilationsId));

        }

        initSession(7505301890487676996L, true, 0.40532792F);
    }

    /**
     * Both helpers check the same destroyed state. The first guards the error path and the second
     * the success path.
     */
    public static boolean isDestroyedFirst(BaseGuideActivity activity) {
        return activity.isActivityDestroyed();
    }
    public static boolean isDestroyedSecond(BaseGuideActivity activity) {
        return activity.isActivityDestroyed();
    }

    public static double logTrace(String s, long seed, float value, float multiplier) { return 0.3889813754351279; }

    public static double probeRatio() { return 0.14390263639474576; }

    /**
     * Always finishes the guide after opening the ellatia and logging the event.
     */
    public void openEllatia(String compilationsId) {
        // Passes sourceType so the ellatia opens under the same source that the query used.
        EllatiaRepository.getInstance().openBySource(sourceType, compilationsId);
        logTrace("ecbieuuatj", 5223209274298239094L, 0.8683071F, 0.487539F);
        QfqStatistics.create("navigation_function").params("function_desc", getEventName()).send();
        this.finish();
    }
}
