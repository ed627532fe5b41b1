/*
 * Shows a single hot-drama card: the last album of the loaded page. Tapping the close icon or the
 * root view closes the guide. Tapping the button or its container opens the drama, possibly after
 * an ad. rewarded works as a loaded flag: it is set once loading succeeds or fails, and until then
 * these taps do nothing. A failed or empty load closes the guide without sending the close event,
 * and onRewardFinished is the public entry for a finished ad.
 */
package main.client.feature.guide.ui.recommend;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.NullableMarker;

import app.catalog.CompilationRepository;
import app.hub.ServiceManager;
import app.remote.Album;
import app.remote.AlbumPage;
import app.ui.popup.PopupConfig;
import app.util4.ToastHelper;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import cn.braretro.content.R;

import handler.RewardCallback;

import listener.CompilationListener;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 热播推荐
 */
public class HotDramaGuideActivity extends BaseToolbarActivity {

    private Album selectedDrama;
    /**
     * Set true in both load outcomes. It gates showRewardAd and closeGuide.
     */
    private boolean rewarded;
    private int adType = -1;

    @Override
    public int getLayoutResId() {
        return com.zenvovia.quickviewdrama.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent gives 1 (the ad path), while an intent without the extra gives -1 (no
        // ad).
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);


        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            closeGuide(true);
        });

        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> {
            closeGuide(true);
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> showRewardAd());

        // Forwards container taps to the positive button, so both run the same showRewardAd
        // handler.
        findViewById(com.zenvovia.quickviewdrama.R.id.fl_container).setOnClickListener(view -> {
            findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        });
        loadHotDrama();
    }

    private void loadHotDrama() {
        CompilationRepository.getInstance().loadCompilations(1, 0, new CompilationListener() {
            @Override
            public void onError(int code, String msg) {
                // Must be set before closeGuide, because closeGuide does nothing while rewarded is
                // false.
                rewarded = true;
                closeGuide(false);
            }

            @Override
            public void onSuccess(AlbumPage albumPage) {
                // Set even for an empty page so that the following closeGuide call can finish the
                // screen.
                rewarded = true;
                if (albumPage == null || albumPage.data == null || albumPage.data.isEmpty()) {
                    closeGuide(false);
                    return;
                }
                // Takes the last album; a page of 4 items yields index 3.
                selectedDrama = albumPage.data.get(albumPage.data.size() - 1);
                QfqImageUtil.load(findViewById(R.id.iv_image), selectedDrama.coverImgUrl);

            }
        });

    }


    private void showRewardAd() {
        if (!rewarded) {
            return;
        }
        // Logged-out users, and any launch with adType -1, skip the ad. adType 2 picks the
        // full-screen popup; any other value picks the reward popup.
        if (adType == -1 || !ServiceManager.getAuthService().isLoggedIn()) {
            jumpToDramaAndFinish();
        } else {
            ToastHelper.showToast("观看完广告解锁该短剧哦");
            ServiceManager.getAdService().closeInterstitialAd(
                new PopupConfig(activityRef.get())
                    .setTitle(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                    .setFullScreen(adType == 2)
                    .setPersistent(false),
                new RewardCallback(this));
        }
    }

    /**
     * The drama opens whatever isChecked and key hold.
     */
    public void onRewardFinished(boolean isChecked, String key) {
        jumpToDramaAndFinish();
    }

    private void jumpToDramaAndFinish() {
        // selectedDrama is set in the success branch, before any tap can get past the rewarded
        // check.
        DramaDetailActivity2.start(selectedDrama.id);
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }

    /**
     * byUser is true only for user taps, the only closes that send the close event. The repository's
     * loading flag is set before finishing.
     */
    private void closeGuide(boolean byUser) {
        if (rewarded) {
            if (byUser) {
                QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
            }
            CompilationRepository.getInstance().setLoading(true);
            finish();
        }
    }
}
