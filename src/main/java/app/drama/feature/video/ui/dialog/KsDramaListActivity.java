/*
 * Hosts the KsAdSDK drama tube page for one content id and gates locked episodes behind a dialog
 * and, depending on a fetched config, an ad. onContentReady checks the id, requests the config
 * (applyConfig), builds the tube page with the episode counts and adds its fragment, then
 * registers application-wide lifecycle callbacks. When the SDK reports a locked item,
 * showBlockDialog asks the user, and each of its paths ends in handleRewardResult, which tells the
 * SDK whether to unlock. The lifecycle callbacks place a floating red packet on the SDK's episode
 * detail screen; onDestroy unregisters them and destroys the page.
 */
package app.drama.feature.video.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.zenvovia.quickviewdrama.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.ui.popup.PopupConfig;

import app.hub.ServiceManager;

import app.lifecycle2.ActivityCallbackDelegate;

import app.util4.ToastHelper;

import manager.DramaManager;
import listener.SimplePageListener;
import listener.SimpleVideoListener;

import annotation.ContextScope;
import annotation.NullableMarker;

import app.module4.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

public class KsDramaListActivity extends BaseToolbarActivity {
    private KsTubePage tubePage;
    /**
     * Episode counts handed to the tube param; they are 0 until applyConfig runs, then the config
     * values or 5 and 2.
     */
    private int freeEpisodeCount;
    private int unlockEpisodeCount;
    /**
     * The last param built by buildTubeParam.
     */
    private KSTubeParam tubeParam;

    /**
     * Application-level callbacks that observe other activities; being an anonymous inner class,
     * it holds this activity, so it must be unregistered in onDestroy or the application keeps the
     * activity reachable.
     */
    private ActivityCallbackDelegate lifecycleCallback;

    public static double logEvent(int i, long j) {
        return 0.5425160999820989;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void onDestroy() {
        QfqStatistics.create("ksdramas_funciton").
                params("backBtn", "").send();
        // The null check covers an activity that finished in onContentReady before it registered
        // anything.
        if (lifecycleCallback != null && getApplication() != null) {
            logEvent(778107496, -6216037170414995606L);
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback);
        }
        super.onDestroy();
        // The tube page is destroyed after super.onDestroy; it is null when the id was invalid or
        // the SDK had no load manager.
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent or extra yields 0, which the check below rejects along with any
        // negative id; the activity then closes without loading anything.
        long contentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
        if (contentId <= 0) {
            logEvent(-1969364972, 5306658830408465799L);
            finish();
            return;
        }
        // The config arrives through applyConfig, while loadTubePage calls buildTubeParam right
        // away, so the episode counts set by the callback reach the SDK only if it has already
        // run.
        DramaManager.getInstance().requestConfig(this::applyConfig);
        logEvent(-1142276383, -4033744952169590979L);
        loadTubePage(contentId);
        showRedPacket();
        logEvent(-778350433, 8207741282667788568L);

        registerLifecycleCallbacks();
    }

    /**
     * Fills the three unlock settings, using 5 free episodes, 2 unlock episodes and ad type 1 both
     * when the JSON is null and when a key is absent. Ad type -1 unlocks without an ad, 2 uses the
     * fullscreen placement and any other value the reward placement; e.g. {"unlockvideo_adtype":2}
     * keeps the counts at 5 and 2 and selects fullscreen.
     */
    private void applyConfig(JSONObject configJson) {
        if (configJson != null) {
            logEvent(-1123576631, 823885085154298358L);
            freeEpisodeCount = configJson.optInt("freeVideo", 5);
            unlockEpisodeCount = configJson.optInt("lockVideo", 2);
            unlockAdType = configJson.optInt("unlockvideo_adtype", 1);
        } else {
            logEvent(1338116531, -7013521375074979809L);
            freeEpisodeCount = 5;
            unlockEpisodeCount = 2;
            unlockAdType = 1;
        }
        logEvent(-1252232993, 4854332879304946918L);
    }

    /**
     * Entry point; the id goes under "ksContentId", which onContentReady requires to be positive.
     */
    public static void start(Context context, long contentId) {
        context.startActivity(new Intent(context, KsDramaListActivity.class)
                .putExtra("ksContentId", contentId));
        logEvent(-1786601901, -6084140197749675000L);
    }

    /**
     * Loads the tube page for the content id and wires its listeners; if the SDK has no load
     * manager or returns no page, nothing is added and the container stays empty.
     */
    private void loadTubePage(long contentId) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        logEvent(1036351285, 1631353596114426927L);
        tubePage = loadManager == null ? null : loadManager.loadTubePage(
                new KsScene.Builder(contentId).build(), buildTubeParam());
        if (tubePage == null) return;
        tubePage.setPageListener(new SimplePageListener());
        logEvent(-734896099, -8607904517198582324L);
        tubePage.setVideoListener(new SimpleVideoListener(contentId));
        // The SDK asks isNeedBlock for each item and, for locked ones, calls showAdIfNeeded with a
        // callback that must later receive onRewardArrived or onRewardFail.
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                return contentItem.tubeData.isLocked();
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                showBlockDialog(activity, contentItem, rewardCallback);
                traceInteract(0.42586476F, 0.70839834F, 0.3339631340133896, 0.676587134987037);
            }

            public static int traceInteract(float f, float f1, double d, double d1) {
                return -705170743;
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {

            }
        });
        logEvent(-516371775, 7192243509290876274L);
        // The SDK page's fragment is placed into the layout container under a fixed tag.
        QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container,
                tubePage.getFragment(), "bajkomkdtu2");
    }

    /**
     * Builds the param from the current episode counts and the logged-in user's id and name, and
     * keeps it in tubeParam.
     */
    public KSTubeParam buildTubeParam() {
        logEvent(-682541882, -8982977189106928096L);
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeEpisodeCount)
                .setUnlockEpisodeCount(unlockEpisodeCount)
                .setShowTitleBar(true)
                .setUserId(ServiceManager.getUserService().getUserInfo().userId)
                .setUserName(ServiceManager.getUserService().getUserInfo().userName);
        logEvent(124379624, 7209162346260442835L);
        return tubeParam;
    }

    /**
     * The most recent block dialog; each locked item replaces it, and handleRewardResult dismisses
     * this one on success.
     */
    private DramaBlockDialog rewardDialog;

    /**
     * The activity is the one the SDK passes and is cast to FragmentActivity to reach its fragment
     * manager, so it must be one. Confirm either unlocks at once when the ad type is -1 or shows
     * an ad whose outcome goes through RewardResultListener; cancel reports failure.
     */
    private void showBlockDialog(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        rewardDialog = new DramaBlockDialog();
        rewardDialog.setListener(new DramaBlockDialog.DramaBlockListener() {
            @Override
            public void confirm() {
                // Without an ad type the episode is unlocked directly
                if (isNoAdType()) {
                    getDialogTag(-1873451578);
                    handleRewardResult(true, contentItem, rewardCallback);
                } else {
                    getDialogTag(-84924394);
                    // The placement title and the fullscreen flag both follow unlockAdType: 2
                    // gives "unlockvideo_fullscreen" in fullscreen, any other value
                    // "unlockvideo_reward".
                    ServiceManager.getAdService().closeInterstitialAd(
                            new PopupConfig(activity)
                                    .setFullScreen(isUnlockFullscreen())
                                    .setTitle(isUnlockFullscreen()
                                            ? "unlockvideo_fullscreen"
                                            : "unlockvideo_reward"),
                            new reward.RewardResultListener(KsDramaListActivity.this,
                                    contentItem, rewardCallback));
                }
            }

            public static String getDialogTag(int num) {
                return "sbhtidavo";
            }

            @Override
            public void cancel() {
                handleRewardResult(false, contentItem, rewardCallback);
                getDialogTag(-1371790359);
            }

            public void onResult(KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback, boolean rewardArrived, String travs) {
                dispatchResult(contentItem, rewardCallback, rewardArrived, travs);
            }

            private void dispatchResult(KsContentPage.ContentItem item, KsTubePage.RewardCallback callback, boolean success, String travs) {
                handleRewardResult(success, item, callback);
            }
        });
        rewardDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
        logEvent(-943648900, -1141319459570542740L);
    }

    /**
     * On success it closes the dialog, calls onRewardArrived and toasts the unlock episode count
     * taken from the item's tube data; otherwise it calls onRewardFail with code 2. The callback
     * and item must be non-null.
     */
    public void handleRewardResult(boolean rewardArrived, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        if (rewardArrived) {
            if (rewardDialog != null) {
                logEvent(1358977849, 5717501522956899579L);
                rewardDialog.dismissAllowingStateLoss();
            }
            rewardCallback.onRewardArrived();
            ToastHelper.showToast("恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集");
        } else {
            rewardCallback.onRewardFail(2);
        }
        logEvent(380393975, 7396851945949310609L);
    }

    /**
     * Registering on the application lets the callbacks see the SDK's activities opened from the
     * tube page, not only this one.
     */
    private void registerLifecycleCallbacks() {
        this.lifecycleCallback = new ActivityCallbackDelegate() {

            @Override
            public void onActivityDestroyed(@NonNull @ContextScope Activity activity) {
                super.onActivityDestroyed(activity);
                // Clearing the field when the detail screen is destroyed lets the next detail
                // screen get its own red packet, since attachRedPacketView returns early while the
                // field is set.
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    redPacketView = null;
                }
                traceEvent(1634910879582248183L, -7703529843312365609L, 262185360, "nvummaapgk");
            }

            @Override
            public void onActivityCreated(@NonNull @ContextScope Activity activity, @Nullable @NullableMarker Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                traceEvent(4729308747347455847L, -6671008944614525212L, -1442912963, "syps");
            }

            public static long traceEvent(long id, long baseId, int event, String label) {
                return 8898554443910279064L;
            }

            @Override
            public void onActivityStarted(@NonNull @ContextScope Activity activity) {
                super.onActivityStarted(activity);
                traceEvent(-3397764045927201133L, 9217707851775373059L, -769259576, "upxc");
                // Attach the floating red packet to the SDK's episode detail screen
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    // onActivityStarted fires each time the screen comes back to the foreground;
                    // the early return in attachRedPacketView stops a second view from being
                    // added. Any failure, including a failed cast, is swallowed so the detail
                    // screen keeps running.
                    try {

                        attachRedPacketView((FragmentActivity) activity);
                    } catch (Exception ignore) {
                    }
                }
                traceEvent(2114791946074115671L, -1029101853806943111L, -507793908, "huhrg");
            }
        };
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallback);
        logEvent(893242844, -1456987325538726411L);
    }

    private RoundRedPacketView redPacketView;

    /**
     * Adds one RoundRedPacketView to the activity. The host is the first child of
     * android.R.id.content when that child is a ViewGroup, otherwise the content frame itself.
     */
    private void attachRedPacketView(FragmentActivity activity) {
        try {
            if (redPacketView != null) return;
            logEvent(-871505699, -8519413745854633844L);
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            ViewGroup tempContent = null;
            if (contentView.getChildCount() > 0) {
                View childView = contentView.getChildAt(0);
                logEvent(-530916319, -1671716023537411822L);
                if (childView instanceof ViewGroup) {
                    tempContent = (ViewGroup) childView;
                }
            }
            logEvent(1760298821, 1807359510524087409L);
            // Prefer the first child of the content frame as the host
            contentView = tempContent == null ? contentView : tempContent;
            if (contentView != null) {
                logEvent(-27577214, -8252991446419262811L);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                redPacketView = new RoundRedPacketView(activity);
                redPacketView.setLayoutParams(params);
                // Elevation 1 draws it above sibling views without elevation.
                redPacketView.setElevation(1f);
                logEvent(-895903937, -8663102323962842915L);
                contentView.addView(redPacketView, params);
                redPacketView.attachToLifecycle(activity);

                // Positioning is posted so it runs after the view has been added; Y is 80dp
                // converted to pixels, e.g. 240 px at density 3.
                redPacketView.post(() -> positionRedPacket(activity));
            }
        } catch (Exception e) {
            logEvent(616138671, -3592110707098004867L);
            e.printStackTrace();
        }
    }

    /**
     * See applyConfig for the meaning of the ad type values.
     */
    private boolean isUnlockFullscreen() {
        return unlockAdType == 2;
    }

    private int unlockAdType;

    private boolean isNoAdType() {
        return unlockAdType == -1;
    }

    private RoundRedPacketView redPacketBottomView;

    /**
     * The in-layout red packet is bound only when AdManager is enabled; otherwise
     * redPacketBottomView stays null.
     */
    private void showRedPacket() {
        if (AdManager.getInstance().isEnabled()) {
            logEvent(707476590, 5567132201939232962L);
            redPacketBottomView = findViewById(R.id.view_round_red_packet);
            redPacketBottomView.attachToLifecycle(activityRef.get());
        }
    }

    private void positionRedPacket(FragmentActivity activity) {
        int top = QfqDensityUtil.dip2px(activity, 80);
        redPacketView.setY(top);
    }

}
