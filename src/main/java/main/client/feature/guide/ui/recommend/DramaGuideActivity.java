/*
 * Shows a horizontal carousel of up to three recommended dramas. When one is picked, it either
 * opens that drama's detail screen directly or first shows an ad. onContentReady wires the unlock
 * button, builds the pager and starts an asynchronous load. The public onDramaListLoaded then
 * fills dramaList and the adapter. Card taps and the unlock button both go through showRewardAd.
 * playDramaAndFinish, reached directly or through the public onUnlockSuccess, starts the detail
 * screen and closes this one. adType from the intent picks no ad (-1), a full-screen ad (2) or a
 * reward ad (any other value).
 */
package main.client.feature.guide.ui.recommend;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import annotation.NullableMarker;

import app.catalog.CompilationRepository;
import app.hub.ServiceManager;
import app.remote.Album;
import app.remote.AlbumPage;
import app.ui.popup.PopupConfig;
import app.util4.ToastHelper;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.quickviewdrama.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import handler.DramaListCallback;
import handler.UnlockCallback;

import java.util.ArrayList;
import java.util.List;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideActivity extends BaseToolbarActivity {

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    private List<Album> dramaList;
    /**
     * Counts onPageSelected calls so that the swipe event can be sent exactly once.
     */
    private int pageSelectCount;
    /**
     * -1 means no ad. It is replaced from the intent in onContentReady.
     */
    private int adType = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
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
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent gives 1 (the ad path), while an intent without the extra gives -1 (no
        // ad).
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        viewPager = findViewById(R.id.view_pager2);
        LinearLayout unlock = findViewById(R.id.ll_unlock);
        QfqFunctionUtil.setClickEvent(unlock, () -> onUnlockClicked());

        setupViewPager();

        // The result arrives later, and the pager stays empty until onDramaListLoaded runs.
        CompilationRepository.getInstance().loadCompilations(1, 0, new DramaListCallback(this));

        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // Stores 1 under this key in the default MMKV store, marking the guide as shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        // Logged-out users get no play icon here; the adapter applies the same rule to each card.
        if (!ServiceManager.getAuthService().isLoggedIn()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. A 60dp side padding with
        // clipToPadding off lets the neighbouring cards show at both edges.
        View childAt = viewPager.getChildAt(0);
        if (childAt != null && childAt instanceof RecyclerView) {
            childAt.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        // Pages scale as they move, and a 30dp margin separates them.
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);

        adapter = new DramaGuideAdapter(this::onDramaClicked);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three cards laid out while the middle one is shown.
        viewPager.setOffscreenPageLimit(3);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Sends the swipe event only when the count is exactly 1, that is on the second
                // selection, and never again.
                if(pageSelectCount == 1){
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                pageSelectCount++;
            }
        });
    }


    private void onUnlockClicked() {
        if (viewPager != null) {
            int currentPosition = viewPager.getCurrentItem();
            // The bounds check covers a list that has not loaded yet or an out-of-range position.
            if (dramaList != null && currentPosition >= 0 && currentPosition < dramaList.size()) {
                Album album = dramaList.get(currentPosition);
                showRewardAd(album.id);
            }
        }
    }

    private void onDramaClicked(Album album) {
        if (album == null) {
            return;
        }
        showRewardAd(album.id);
    }

    private void showRewardAd(String id) {
        // Logged-out users, and any launch with adType -1, go straight to the drama without an ad.
        if (adType == -1 || !ServiceManager.getAuthService().isLoggedIn()) {
            playDramaAndFinish(id);
        } else {
            ToastHelper.showToast("观看完广告解锁全部短剧");
            // With adType 2, the popup uses the full-screen title and flag; any other value uses
            // the reward title. The album id travels in the callback.
            ServiceManager.getAdService().closeInterstitialAd(
                new PopupConfig(activityRef.get())
                    .setTitle(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                    .setFullScreen(adType == 2)
                    .setPersistent(false),
                new UnlockCallback(this, id));
        }
    }

    public void onDramaListLoaded(AlbumPage albumPage) {
        // A null or empty page leaves the current list and pager as they were.
        if (albumPage != null && albumPage.data != null && !albumPage.data.isEmpty()) {
            if (dramaList == null) {
                dramaList = new ArrayList<>();
            }
            dramaList.clear();
            // Keeps only the last three albums. With 5 items, indices 2, 3 and 4 are kept; 3 or
            // fewer are kept whole.
            dramaList.addAll(albumPage.data.size() > 3 ? albumPage.data.subList(albumPage.data.size() - 3, albumPage.data.size()) : albumPage.data);
            if (adapter != null) {
                // The adapter holds this same list object. Position 1 is the middle card when
                // three are loaded.
                adapter.setDramas(this.dramaList);
                viewPager.setCurrentItem(1);
            }
        }
    }

    public void onUnlockSuccess(String id, boolean isChecked, String position) {
        playDramaAndFinish(id);


        // The event is sent only when isChecked is true. The drama opens either way.
        if (isChecked) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    private void playDramaAndFinish(String id) {
        DramaDetailActivity2.start(id);
        // Finishing removes the guide, so back from the detail screen does not return here.
        finish();
    }
}
