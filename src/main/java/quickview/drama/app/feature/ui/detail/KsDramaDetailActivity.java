/*
 * Plays one drama's episodes inside the content page of the com.kwad tube SDK, with locked
 * episodes going through the inherited unlock flow. loadCompilationInfo builds the tube parameters
 * and page, then requests the drama by id; a non-empty result stores its first channel entry and
 * calls initDramaData, while an error or empty list ends the screen with finishWithError.
 * onDataReady then mounts the SDK fragment and wires page, video and interaction listeners, which
 * share autoNextEnabled and commit the chosen episode through setEpisodeIndex. channelData and
 * tubePage must be set before onDataReady, loadDramaList, prepareRecord or setEpisodeIndex run,
 * since each dereferences them.
 */
package quickview.drama.app.feature.ui.detail;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.quickviewdrama.R;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.client.core.widget.UnlockBlockView;

import episode.DramaEpisode;
import app.feed.UserCenter;
import listener.SimplePageListener;
import listener.SimpleVideoListener;
import app.model.Track2;
import sdk.SdkManager;

public class KsDramaDetailActivity extends BaseDramaDetailActivity {

    /**
     * Created in loadCompilationInfo and null until then; onDestroy checks for that case.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    /**
     * Set only in the requestTube success callback from the first returned entry.
     */
    private KSTubeChannelData channelData;
    private KsContentPage contentPage;
    private final String pageTag = "KSTubePage";
    // true when the episode currently playing still needs unlocking
    private boolean autoNextEnabled;

    /**
     * Starts this activity with the id stored under the "drama_id" extra.
     */
    public static void launch(String dramaId) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, KsDramaDetailActivity.class);
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public void onDramaSetChanged(int targetIndex) {
        tubePage.playSelectPage(targetIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadCompilationInfo can finish the screen before a page exists, so destroy is skipped
        // when it was never created.
        if (tubePage != null){
            tubePage.destroy();
        }
    }

    @Override
    public void onDataReady() {
        // The current set number is put into the channel data before the content page is built
        // from it.
        channelData.setWatchEpisodeNum(getCurrentSetNumber());
        contentPage = tubePage.loadTubeContentPage(channelData);
        Fragment fragment = contentPage == null ? null : contentPage.getFragment();
        // A missing page or fragment ends the screen instead of leaving the container empty.
        if (fragment == null) {
            finishWithError();
            return;
        }
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws once the
        // activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        tubePage.setPageListener(new SimplePageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);
                // The title follows the episode number the SDK reports for the entered item.
                setSelectionTitle(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }
        });

        tubePage.setVideoListener(new SimpleVideoListener(SdkManager.getInstance().getContentId()) {

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);
                // Episode numbers from the SDK are 1-based and block indices are 0-based, so
                // episode 3 maps to index 2. A free episode updates the index at once; a locked
                // one waits for a successful unlock in onResult.
                autoNextEnabled = blockView.canUnlock(contentItem.tubeData.getEpisodeNumber() - 1);
                if (!autoNextEnabled) {
                    setEpisodeIndex(contentItem.tubeData.getEpisodeNumber() - 1);
                }
            }
        });
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                return blockView.canUnlock(contentItem.tubeData.getEpisodeNumber() - 1);
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                // This local shadows the inherited currentIndex field and is final so the listener
                // below can capture it.
                final int currentIndex = contentItem.tubeData.getEpisodeNumber() - 1;
                checkUnlockAndPlay(currentIndex, new UnlockBlockView.UnlockListener() {
                    @Override
                    public void cancel() {
                        // A cancelled unlock is reported to the SDK with code 0, the same as a
                        // failed one.
                        rewardCallback.onRewardFail(0);
                    }

                    @Override
                    public void onResult(boolean success, int errorCode, int position) {
                        if (success) {
                            rewardCallback.onRewardArrived();
                            // A free episode's index was already committed in onVideoPlayStart, so
                            // it is committed here only when the playing episode needed unlocking.
                            if (autoNextEnabled){
                                setEpisodeIndex(currentIndex);
                            }
                        } else {
                            rewardCallback.onRewardFail(0);
                        }
                    }
                });
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData ksTubeChannelData) {
            }
        });
    }

    @Override
    public void loadDramaList() {
        List<DramaEpisode> videoList = new ArrayList<>();
        // One entry per episode up to getLastEpisodeNum, numbered from 1; with a last episode of
        // 3, indices 0 to 2 become episodes 1 to 3, each marked with the opposite of canUnlock for
        // its index.
        for (int index = 0; index < channelData.getLastEpisodeNum(); index++) {
            boolean needBlock = blockView.canUnlock(index);
            videoList.add(new DramaEpisode(index + 1, !needBlock, channelData.getCoverUrl()));
        }
        dramaSetList.setData(videoList, blockView.getUnlockIndexList());
    }

    @Override
    public void prepareRecord() {
        // The title is set only when the record is first created, so an existing record keeps its
        // tube id while the other fields are refreshed on each call.
        if (playRecord == null) {
            playRecord = new Track2();
            playRecord.setTitle(String.valueOf(channelData.getTubeId()));
        }
        // Track2 fields are reused for drama data: artist holds the name, genre the cover URL,
        // position the total episode count, url the second channel name and created the play
        // count.
        playRecord.setArtist(channelData.getTubeName());
        playRecord.setGenre(channelData.getCoverUrl());
        playRecord.setPosition(channelData.getTotalEpisodeCount());
        playRecord.setUrl(channelData.getSecondChannelName());
        playRecord.setCreated(channelData.getPlayCount());
    }

    @Override
    public void loadCompilationInfo() {
        // The scene uses the same SdkManager content id as the video listener.
        KsScene scene = new KsScene.Builder(SdkManager.getInstance().getContentId()).build();
        // Free and unlock counts come from the inherited freeVideoCount and lockVideoCount; the
        // SDK title bar, unlock tip dialog, auto-opened play page and tube panel entry are turned
        // off, and the title is set through setSelectionTitle and unlocking through
        // checkUnlockAndPlay instead.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeVideoCount)
                .setUnlockEpisodeCount(lockVideoCount)
                .setShowTitleBar(false)
                .setUserId(UserCenter.getInstance().getUser().userId)
                .setUserName(UserCenter.getInstance().getUser().userName)
                .setDisableUnLockTipDialog(true)
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true);
        tubePage = SdkManager.getInstance().createTubePage(scene, tubeParam);
        // Finishing here keeps later calls from dereferencing a null page.
        if (tubePage == null) {
            finishWithError();
            return;
        }
        // The request carries a single-element list holding this drama's id.
        tubePage.requestTube(CollectionUtils.newArrayList(dramaId),
                new KSTubeLoadListener() {
            @Override
            public void onError(int code, String msg) {
                finishWithError();
            }

            @Override
            public void onSuccess(KSTubeResult ksTubeResult) {
                if (CollectionUtils.isNotEmpty(ksTubeResult.tubeList)){
                    channelData = ksTubeResult.tubeList.get(0);
                    initDramaData();
                } else {
                    finishWithError();
                }
            }
        });
    }

    @Override
    public boolean canGoBack() {
        // The content page handles the back press first; when it consumes it, false keeps the
        // activity from going back.
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        return super.canGoBack();
    }

    private void setEpisodeIndex(int index) {
        // statsSent is cleared before sendStatistics is called for the new episode, and both
        // currentIndex and savedIndex take the same value before the record is saved.
        statsSent = false;
        currentIndex = index;
        savedIndex = index;
        showPlayerView();
        sendStatistics(channelData.getTubeName(), channelData.getSecondChannelName());
        savePlayRecord();
    }

}
