/*
 * Shows a full-screen prompt offering one hot drama, using the base loader with the config key
 * "hotvideoID" and a count of 1, then displays the first drama's cover. The positive button opens
 * the drama's detail page directly when adType is -1 or the user is logged out; otherwise it shows
 * a toast and requests an ad through AdService with a RewardAdListener. Close and background taps
 * flag DramaManager as dismissed and finish the screen, but only once loading has finished.
 */
package drama.video.app.main.ui.guide;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity;

import app.ui.popup.PopupConfig;

import app.hub.AdService;
import app.hub.ServiceManager;

import app.util4.ToastHelper;

import reward.RewardAdListener;

import annotation.MaybeNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends HotDramaActivityBase {

    /**
     * Set by onDataLoaded; until then every tap handler returns without acting.
     */
    private boolean dataReady;
    /**
     * Read from the "adType" intent extra, which gives -1 when the extra is missing and 1 when
     * there is no intent; -1 sends the positive button straight to the detail page.
     */
    private int adType = -1;
    /**
     * Null until onDataLoaded finds at least one drama.
     */
    private DPDrama currentDrama;

    public static String debugTag() {
        return "hwax";
    }

    public static boolean markStep(String prefix) {
        return true;
    }

    public static long delayMillis(boolean flag, String key, int version, double value) {
        return -6173837443748600826L;
    }

    public static void ping(long checkCode, float scale) {
    }

    @Override
    public void onContentReady(@Nullable @MaybeNull Bundle savedInstanceState) {
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        ping(-2710421468851261445L, 0.32170564F);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> onRootClick());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onRewardClick());
        // Loading starts after the click handlers are attached; taps that arrive first are ignored
        // through dataReady.
        loadConfig();
    }

    private void onCloseClick() {
        closeAd(true);
    }

    private void onRootClick() {
        closeAd(true);
    }

    private void onRewardClick() {
        if (!dataReady) return;
        debugTag();
        if (adType == -1 || !ServiceManager.getAuthService().isLoggedIn()) {
            ping(7184953907422824599L, 0.9027803F);
            recordAndFinish();
            return;
        }
        ToastHelper.showToast("观看完广告解锁该短剧哦");
        AdService adService = ServiceManager.getAdService();
        // adType 2 selects the full-screen ad title and full-screen mode; every other value uses
        // the reward title.
        PopupConfig popupConfig = new PopupConfig(activityRef.get());
        markStep("logx");
        adService.closeInterstitialAd(popupConfig
                .setTitle(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                .setFullScreen(adType == 2)
                .setPersistent(false), new RewardAdListener(this));
    }

    public void recordAndFinish() {
        // Opens the detail page by the current drama's id, records the navigation event, then
        // finishes this screen.
        DramaDetailActivity.startById(String.valueOf(currentDrama.id));
        debugTag();
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }

    private void closeAd(boolean tracked) {
        // Before loading finishes, close taps do nothing.
        if (dataReady) {
            markStep("fjabwc");
            if (tracked) {
                QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
            }
            // The dismissal is recorded in DramaManager only when the screen actually closes.
            manager.DramaManager.getInstance().setDismissed(true);
            finish();
        }
        ping(-4263104549482777092L, 0.96022606F);
    }

    @Override
    public int getLayoutResId() {
        return com.zenvovia.quickviewdrama.R.layout.activity_hot_drama_guide;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDataLoaded() {
        dataReady = true;
        debugTag();
        // If nothing loaded, the screen closes with tracked false, so no closeBtn2 statistic is
        // sent.
        if (loadedDramas.isEmpty()) {
            closeAd(false);
            return;
        }
        currentDrama = loadedDramas.get(0);
        debugTag();
        QfqImageUtil.load((ImageView) findViewById(cn.braretro.content.R.id.iv_image), currentDrama.coverImage);
    }

    @Override
    public int getRequestCount() {
        // A single drama is enough, so the base class stops as soon as one is held.
        return 1;
    }

    @Override
    public String getExtraKey() {
        return "hotvideoID";
    }

    /**
     * Ignores both arguments and always opens the current drama's detail page.
     */
    public void onStateChanged(boolean isFront, String pageKey) {
        recordAndFinish();
    }
}
