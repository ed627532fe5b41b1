/*
 * Plays a drama through the DP SDK's drama-detail widget inside this activity. loadCompilationInfo
 * waits for the network callback and checks the SDK, then requestDrama turns dramaId into a
 * numeric id and fetches it; on success the first result goes into drama and initDramaData carries
 * on. onDataReady builds the widget from buildDetailParams and puts its fragment into
 * fl_container. The widget's listener converts its 1-based episode "index" into 0-based
 * currentIndex and savedIndex, gates episodes through blockView and checkUnlockAndPlay, and
 * restarts the screen when the user switches drama. Every failure on this path ends in
 * finishWithError.
 */
package quickview.drama.app.feature.ui.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.calc.InitCallback;
import app.model.Track2;
import app.util4.ScreenUtil;
import app.util5.FragmentSwitcher;
import ad.listener.DrawAdListener;
import drama.callback.DramaListener;
import episode.DramaEpisode;

import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.client.core.widget.UnlockBlockView;

import net.NetworkUtil;

import annotation.NullableMarker;

/**
 * 短剧详情
 */
public class DramaDetailActivity extends BaseDramaDetailActivity {

    /**
     * Set only in requestDrama's success callback; onDataReady, loadDramaList, prepareRecord and
     * buildDetailParams read it without a null check.
     */
    private DPDrama drama;
    private int statusBarHeight;
    /**
     * Created in onDataReady and destroyed in onDestroy; onDramaSetChanged calls it without a
     * check, so it needs onDataReady to have run first.
     */
    private IDPWidget dramaWidget;

    public static void startById(String dramaId) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    public static void startAtIndex(String dramaId, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        // Zero or negative index values leave the key out, which gives the same bundle as
        // startById.
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    @Override
    public void loadCompilationInfo() {
        NetworkUtil.getInstance().register(activityRef.get(), new InitCallback() {
            @Override
            public void onSuccess() {
                // A working network is not enough; the SDK must also be initialised and its
                // factory present.
                if(DPSdk.isInitSuccess() && DPSdk.factory() != null) {
                    requestDrama();
                }else {
                    finishWithError();
                }
            }

            @Override
            public void onError(int code, String message) {
                finishWithError();
            }
        });
    }

    @Override
    public void resetForDrama(String newDramaId) {
        super.resetForDrama(newDramaId);
        // Used by onDramaSwitch to load the next drama inside the same activity.
        requestDrama();
    }

    private void requestDrama(){
        // id stays 0 for a blank or non-numeric dramaId, so "123" is requested but "12a" finishes
        // the screen. A digit string beyond long range makes Long.valueOf throw.
        long id = 0;
        // 空字符串也算纯数字，需单独排除
        if(!TextUtils.isEmpty(dramaId.trim()) && TextUtils.isDigitsOnly(dramaId.trim())) {
            id = Long.valueOf(dramaId.trim());
        }
        if(id != 0) {
            DPSdk.factory().requestDrama(
                    CollectionUtils.newArrayList(id),
                    new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                    // Only the first returned drama is used, and an empty list counts as failure.
                    drama = list != null && list.size() > 0? list.get(0) : null;
                    if (drama == null) {
                        finishWithError();
                    }else {
                        initDramaData();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    finishWithError();
                }
            });
        }else {
            finishWithError();
        }
    }

    @Override
    public void onDataReady() {
        // Measured before the widget is built, because buildDetailParams passes it as
        // scriptTipsTopMargin.
        statusBarHeight = ScreenUtil.getTopInset(activityRef.get());
        // drama must already be set by requestDrama. The widget opens at the current set number.
        drama.index(getCurrentSetNumber());
        dramaWidget = DPSdk.factory().createDramaDetail(buildDetailParams());
        Fragment fragment = dramaWidget != null? dramaWidget.getFragment() : null;
        // Without a widget or its fragment there is nothing to show, so the screen closes.
        if (fragment == null) {
            finishWithError();
            return;
        }
        FragmentSwitcher.replaceFragment(getSupportFragmentManager(), R.id.fl_container, fragment);
    }

    @Override
    public void loadDramaList() {
        List<DramaEpisode> episodeList = new ArrayList<>();
        // Adds one entry per episode, numbered from 1. Its flag is the negation of canUnlock at
        // the 0-based index; with total 3 that means episodes 1 to 3 checked at indices 0 to 2.
        for(int index = 0; index < drama.total; index++) {
            episodeList.add(new DramaEpisode(index + 1, !blockView.canUnlock(index), drama.coverImage));
        }
        dramaSetList.setData(
                episodeList, blockView.getUnlockIndexList());
    }

    @Override
    public void prepareRecord() {
        // The record is created once with the drama id as its title. Later calls only refresh the
        // artist (title), genre (cover), position (episode total) and url (type).
        if(playRecord == null) {
            playRecord = new Track2();
            playRecord.setTitle(String.valueOf(drama.id));
        }
        playRecord.setArtist(drama.title);
        playRecord.setGenre(drama.coverImage);
        playRecord.setPosition(drama.total);
        playRecord.setUrl(drama.type);
    }

    public DPWidgetDramaDetailParams buildDetailParams() {
        return DPWidgetDramaDetailParams.obtain()
                .drama(drama)
                .bottomOffset(20)
                .scriptTipsTopMargin(statusBarHeight)
                .adListener(new DrawAdListener())
                .listener(new DramaListener() {
                    @Override
                    public boolean isNeedBlock(DPDrama drama, int index, @Nullable @NullableMarker Map<String, Object> extraMap) {
                        // The widget's episode numbers start at 1, so episode 5 is checked at
                        // blockView index 4.
                        return blockView.canUnlock(index - 1);
                    }

                    @Override
                    public void showAdIfNeeded(DPDrama drama, IDPDramaListener.Callback action, @Nullable @NullableMarker Map<String, Object> params) {
                        super.showAdIfNeeded(drama, action, params);

                        // Only a successful unlock stores savedIndex and tells the widget the
                        // reward arrived. cancel() calls nothing back.
                        int index = ((int) params.get("index")) - 1;
                        checkUnlockAndPlay(index, new UnlockBlockView.UnlockListener() {
                            @Override
                            public void onResult(boolean canUnlock, int unlockedIndex, int totalRemainingFreeAdCount) {
                                if(canUnlock){
                                    savedIndex = index;
                                    action.onDramaRewardArrived();
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }

                    @Override
                    public void onDPPageChange(int position, Map<String, Object> extraMap) {
                        super.onDPPageChange(position, extraMap);
                        // Each page change clears statsSent. The 1-based "index" becomes
                        // currentIndex, so 3 becomes 2.
                        statsSent = false;
                        currentIndex = ((int) extraMap.get("index")) - 1;
                        setSelectionTitle(String.valueOf(extraMap.get("title")), getCurrentSetNumber());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraMap) {
                        super.onDPVideoPlay(extraMap);
                        // savedIndex follows the episode that actually started playing, not just
                        // the one paged to.
                        savedIndex = currentIndex;
                        showPlayerView();
                        sendStatistics(drama.title, drama.type);
                        reportPlay();
                    }

                    @Override
                    public void onDramaSwitch(@Nullable @NullableMarker Map<String, Object> data) {
                        super.onDramaSwitch(data);
                        // Saves the old drama's record before switching. Missing data gives -1,
                        // and only positive ids trigger resetForDrama.
                        savePlayRecord();
                        long dramaId = data == null? -1 : (long) data.get("drama_id");
                        if(dramaId > 0) {
                            DramaDetailActivity.this.resetForDrama(String.valueOf(dramaId));
                        }
                    }
                });
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public int getThemeColor() {
        return -16777216;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget is released after the base class has finished its own teardown.
        if(dramaWidget != null) {
            dramaWidget.destroy();
        }
    }

    @Override
    public void onDramaSetChanged(int index) {
        // Passes an episode chosen in the episode list on to the widget.
        dramaWidget.setCurrentDramaIndex(index);
    }
}
