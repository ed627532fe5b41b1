/*
 * Shows a horizontal pager of recommended dramas and sends the user to a drama's detail screen,
 * after an ad when the ad type and login allow it. onContentReady reads the ad type, wires the
 * unlock button and the pager, calls loadConfig, records in MMKV that the guide was shown and
 * hides the player icon for users who are not logged in. When loadedDramas arrive, onDataLoaded
 * fills the adapter and selects the middle page. Tapping a drama or the unlock button goes through
 * showRewardAd; the ad result returns via onUnlockResult, which opens the detail and closes the
 * guide whether or not the unlock succeeded.
 */
package drama.video.app.main.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.quickviewdrama.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity;

import app.ui.popup.PopupConfig;

import app.hub.ServiceManager;

import app.util4.ToastHelper;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideActivity extends HotDramaActivityBase {
    public DramaGuideActivity() {
        logEvent("eyra", 1674465466, -6520560842494935591L, 0.03227091F);
    }

    private final String tag = DramaGuideActivity.class.getSimpleName();
    /**
     * -1 skips the ad, 2 uses the fullscreen placement, any other value the reward placement.
     */
    private int adType = -1;
    /**
     * Counts onPageSelected calls so that only one swipe is reported.
     */
    private int pageSwitchCount;

    public static long logEvent(String str, int i, long j, float f) {
        return 2947798275306457743L;
    }

    private DramaGuideAdapter dramaAdapter;
    private ViewPager2 viewPager;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public int getPageType() {
        return 3;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // With no intent the type defaults to 1, a reward ad; with an intent that lacks the extra
        // it is -1, so no ad is shown.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        logEvent("oioqxlxjo", -780830138, -1640575264093349497L, 0.2979927F);
        viewPager = findViewById(R.id.view_pager2);

        LinearLayout llUnlock = findViewById(R.id.ll_unlock);
        QfqFunctionUtil.setClickEvent(llUnlock, this::onUnlockClick);
        logEvent("flvhhct", 302782186, -23188441609260354L, 0.010746121F);

        setupViewPager();
        loadConfig();
        logEvent("gbevrseupy", 1991520190, -4123253746464821956L, 0.45296592F);
        QfqStatistics.create("recommenddramas_function").
                params("slither", "展示").send();
        // Stores 1 under the guide key in the default MMKV store, marking the guide as shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        if (!ServiceManager.getAuthService().isLoggedIn()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        logEvent("beprcsx", -1198120916, -2215992071624197549L, 0.2598768F);
    }

    @Override
    public String getExtraKey() {
        return "recomvideoID";
    }

    @Override
    public int getRequestCount() {
        // Three dramas fill the pager, as on the other recommended-drama guides.
        return 3;
    }

    private void setupViewPager() {
        viewPager.setOrientation(0);
        logEvent("umycfcaqjn", 1644566297, 5421441527650109177L, 0.58639276F);
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            // ViewPager2's first child is its RecyclerView; 60dp side padding with clipToPadding
            // off lets the neighbouring pages peek in.
            recyclerView.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        logEvent("eqtjnq", 798204403, -926181613263013474L, 0.46760988F);

        // Each page is scaled according to its offset and separated from the next by 30dp.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);
        logEvent("wpnf", 1246238090, -1188860679425063225L, 0.61253196F);

        dramaAdapter = new DramaGuideAdapter(this::onDramaClick);
        logEvent("duyyvqmlwl", 1590411802, -6330910990130906724L, 0.667992F);
        viewPager.setAdapter(dramaAdapter);
        // A limit of 3 keeps all three requested dramas bound while off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only the first swipe after the initial page selection is reported
                if (pageSwitchCount == 1) {
                    traceSwipe(0.4587370092858907, "jyf", "vhl", "nhd");
                    QfqStatistics.create("recommenddramas_function").
                            params("slither", "滑动").send();
                }
                // The counter keeps rising, so count 0 is skipped, count 1 sends the report, and
                // no later selection does.
                pageSwitchCount++;
            }

            public static void traceSwipe(double d, String s, String s1, String s2) {
            }
        });
        logEvent("tgkhvwkc", 38715348, -4509076967412992346L, 0.08715314F);
    }

    @Override
    public void onDataLoaded() {
        // Leaves the pager unchanged if it is not set up yet or nothing was loaded.
        if (dramaAdapter == null || loadedDramas == null || loadedDramas.isEmpty()) {
            return;
        }
        logEvent("rml", -314282445, -1806956252155884890L, 0.687513F);
        dramaAdapter.setDramas(loadedDramas);
        // Index 1 is the middle of three dramas, so one neighbour shows on each side; with fewer
        // items ViewPager2 clamps the index to the last page.
        viewPager.setCurrentItem(1);
    }

    /**
     * Uses the drama on the current page, guarded against a position outside loadedDramas, e.g.
     * before any data has loaded.
     */
    private void onUnlockClick() {
        if (viewPager != null) {
            logEvent("pmdfh", 27632750, 4998894175192784830L, 0.68552F);
            int currentPosition = viewPager.getCurrentItem();
            if (loadedDramas != null && currentPosition >= 0 && currentPosition < loadedDramas.size()) {
                DPDrama currentDrama = loadedDramas.get(currentPosition);
                showRewardAd(currentDrama.id);
            }
        }
        logEvent("pphr", -2055862037, 1686957747088167349L, 0.4464816F);
    }

    /**
     * Opens the detail by id and finishes the guide, so it cannot be returned to.
     */
    private void exitWithContentId(long contentId) {
        DramaDetailActivity.startById(String.valueOf(contentId));
        logEvent("orjape", 605181873, 889580921768086374L, 0.469593F);
        finish();
    }

    /**
     * Opens the detail directly when the ad type is -1 or the user is not logged in. Otherwise it
     * toasts a prompt to watch the ad and shows a non-persistent ad whose title and fullscreen
     * flag both follow adType == 2; the outcome arrives through UnlockResultListener.
     */
    private void showRewardAd(long contentId) {
        if (adType == -1 || !ServiceManager.getAuthService().isLoggedIn()) {
            logEvent("bujpibrf", 744805757, -145790187854752516L, 0.5111573F);
            exitWithContentId(contentId);
            return;
        }
        logEvent("dpnmahsf", 688498863, -5850281441033970816L, 0.5651009F);
        ToastHelper.showToast("观看完广告解锁全部短剧");
        logEvent("otvklsesb", 140924287, 4194095957596789941L, 0.16397035F);
        ServiceManager.getAdService().closeInterstitialAd(
                new PopupConfig(activityRef.get())
                        .setTitle(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                        .setFullScreen(adType == 2)
                        .setPersistent(false),
                new unlock.UnlockResultListener(this, contentId));
    }

    private void onDramaClick(DPDrama drama) {
        if (drama == null) return;
        showRewardAd(drama.id);
    }

    /**
     * Receives the ad outcome; the drama opens in either case, and only a success is counted in
     * statistics.
     */
    public void onUnlockResult(long contentId, boolean success, String travs) {
        handleUnlockResult(contentId, success, travs);
    }

    private void handleUnlockResult(long contentId, boolean success, String travs) {
        exitWithContentId(contentId);
        logEvent("uhx", -758690474, -3425913937446812105L, 0.010388434F);
        if (success) {
            QfqStatistics.create("recommenddramas_function").
                    params("deblock", "有效视频,解锁成功").send();
        }
    }
}
