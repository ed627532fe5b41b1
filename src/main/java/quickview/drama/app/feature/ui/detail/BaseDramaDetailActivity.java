/*
 * Drives a drama detail screen through a chain of asynchronous steps. onContentReady reads the
 * drama id and an optional 1-based episode index from the intent, binds views and loads an ad
 * config. applyAdConfig then shows an unlock ad and calls loadCompilationInfo, which
 * DramaDetailActivity2 uses to reach initDramaData. initDramaData loads or builds the play record
 * through prepareRecord, queries playlets and hands over to onDataReady and loadDramaList.
 * currentIndex follows the episode on screen, while savedIndex follows the last episode the user
 * could watch and is written to the history table on every pause.
 */
package quickview.drama.app.feature.ui.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.quickviewdrama.R;

import java.util.List;

import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.client.core.widget.TorvoTecButton;
import app.drama.client.core.widget.UnlockBlockView;
import quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama.DramaSelectionView;

import org.json.JSONObject;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.model.Track2;
import app.model.video.VideoItem;
import app.hub.ServiceManager;
import app.migrate.CdpCsjMigrator;
import app.module4.AdManager;
import app.ellatia.EllatiaRepository;
import app.util4.ToastHelper;

import manager.DramaManager;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧详情页抽象基类
 * <p>
 * 封装短剧详情页公共逻辑，包括：视图绑定、广告配置、数据加载、播放记录、统计上报、
 * 解锁控制等。子类通过实现抽象方法处理具体业务（如播放器初始化、剧集数据入列等）。
 */
public abstract class BaseDramaDetailActivity extends BaseToolbarActivity {
    /**
     * Defaults for the unlock block, replaced by the freeVideo and lockVideo keys of the loaded
     * config and passed to blockView in updateBlockInfo.
     */
    public int freeVideoCount = 5;
    public int lockVideoCount = 2;
    /**
     * 2 selects a fullscreen ad, -1 shows no ad, and any other value shows a reward ad (see
     * applyAdConfig).
     */
    private int adType = 1;
    /**
     * Chosen once in onContentReady from whether an episode index came with the intent.
     */
    private String statisticsEvent;
    public String dramaId;
    /**
     * 1-based episode from the drama_index extra; 0 means none was given.
     */
    private int dramaIndex = 0;
    /**
     * Set at the end of onDramaListLoaded; until then the episode selection panel does not open.
     */
    private boolean dataLoaded = false;
    private boolean trackingStarted;
    /**
     * Guards sendStatistics so only one event is sent until the flag is cleared again.
     */
    public boolean statsSent;
    /**
     * 0-based episode stored as the record's rating on save; it moves only when an episode is
     * playable or unlocked, unlike currentIndex, which follows the page on screen.
     */
    public int savedIndex = 0;
    public int currentIndex;
    private TorvoTecButton followView;
    /**
     * Play history row for this drama: looked up by id and source type, filled by prepareRecord
     * and written back in savePlayRecord.
     */
    public Track2 playRecord;
    private ImageView playButton;
    public UnlockBlockView blockView;
    public DramaSelectionView dramaSetList;
    public RoundRedPacketView redPacketView;
    public TextView selectionText;

    /**
     * 第一步：绑定视图
     */
    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Both extras are read null-safely, and a missing or blank id ends the screen before any
        // view is bound.
        this.dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        this.dramaIndex = getIntent() != null ? getIntent().getIntExtra("drama_index", 0) : 0;
        if (dramaId == null || dramaId.trim().length() == 0) {
            finishWithError();
            return;
        }
        // Example: drama_index 3 selects the watch event, while no index selects the choose event.
        statisticsEvent = dramaIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        bindViews();
        followView = findViewById(R.id.view_follow);
        // The config arrives asynchronously, and its callback starts the rest of the load chain
        // through applyAdConfig.
        DramaManager.getInstance().loadConfig(object -> {
            BaseDramaDetailActivity.this.applyAdConfig(object);
        });
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 第三步：初始化数据
     */
    public void initDramaData() {
        // loadPlayRecord must run first, because onDramaListLoaded dereferences playRecord when
        // the playlet query answers.
        loadPlayRecord();
        EllatiaRepository.getInstance().queryPlaylets(dramaId, dramaList -> {
            onDramaListLoaded(dramaList);
        });
        initRedPacketView();
    }

    /**
     * 加载完成页面数据
     */
    private void onDramaListLoaded(List dramaList) {
        // The first playlet's bingeWatch flag is stored in the record's duration field as 1 or 0;
        // savePlayRecord later overwrites that field with the follow status.
        if (CollectionUtils.isNotEmpty(dramaList)) {
            playRecord.setDuration(((VideoItem) dramaList.get(0)).bingeWatch ? 1 : 0);
        }
        followView.bind(activityRef.get(), playRecord);
        // Uses the ad values set by applyAdConfig, which ran before this chain started.
        updateBlockInfo(adType, freeVideoCount, lockVideoCount);
        onDataReady();
        loadDramaList();
        // Set last, so the selection panel stays closed until every step above has been called.
        dataLoaded = true;
    }

    /**
     * 页面数据初始化完成
     */
    public abstract void onDataReady();

    /**
     * 获取短剧源类型
     */
    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();

    /**
     * 加载剧集列表
     */
    public abstract void loadDramaList();

    /**
     * 准备播放记录
     */
    public abstract void prepareRecord();

    /**
     * 加载合集信息
     */
    public abstract void loadCompilationInfo();

    /**
     * 选集切换
     */
    public abstract void onDramaSetChanged(int index);

    /**
     * The play button opens the block view, the episode list reports changes to onDramaSetChanged,
     * and the selection row opens showDramaSelection. Only playButton is null-checked; the other
     * views are used as found.
     */
    private void bindViews() {
        playButton = findViewById(R.id.iv_play);
        if (playButton != null) {
            QfqFunctionUtil.setClickEvent(playButton, () -> {
                showBlockView();
            });
        }

        blockView = findViewById(R.id.view_block);

        selectionText = findViewById(R.id.tv_drama_selection);
        dramaSetList = findViewById(R.id.view_drama_list_selection);

        dramaSetList.setonChangeDramaSetListener(this::onDramaSetChanged);

        View llDramaSelection = findViewById(R.id.ll_drama_selection);
        QfqFunctionUtil.setClickEvent(llDramaSelection, this::showDramaSelection);
    }

    /**
     * The red packet view is only looked up when AdManager enables it, so redPacketView otherwise
     * stays null and each use checks for that.
     */
    private void initRedPacketView() {
        if (AdManager.getInstance().isRedPacketEnabled()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.attachToLifecycle(activityRef.get());
        }
    }

    private void showBlockView() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    /**
     * prepareRecord must leave playRecord non-null, because setVolume is called on it next.
     * Example: drama_index 3 gives currentIndex 2; with no index, the stored rating, a 0-based
     * index written by savePlayRecord, is resumed.
     */
    private void loadPlayRecord() {
        playRecord = EllatiaRepository.getInstance().findEllatiaBySource(dramaId, getSourceType());
        prepareRecord();
        playRecord.setVolume(getSourceType().getType());

        if (dramaIndex > 0) {
            currentIndex = dramaIndex - 1;
        } else {
            currentIndex = playRecord.getRating();
        }
        savedIndex = currentIndex;
    }

    /**
     * A null config keeps the defaults, so adType 1 still shows a reward ad. loadCompilationInfo
     * runs after the ad call whatever the ad type.
     */
    private void applyAdConfig(JSONObject config) {
        if (config != null) {
            freeVideoCount = config.optInt("freeVideo", 5);
            lockVideoCount = config.optInt("lockVideo", 2);
            adType = config.optInt("unlockvideo_adtype", 1);
        }
        if (adType == 2) {
            ServiceManager.getVideoService().showFullscreenAd(activityRef.get(), "unlockvideo_fullscreen");
        } else if (adType != -1) {
            ServiceManager.getVideoService().showRewardAd(activityRef.get(), "unlockvideo_reward");
        }
        loadCompilationInfo();
    }

    private void updateBlockInfo(int adType, int freeVideo, int lockVideo) {
        blockView.setBlockInfo(playRecord, adType, freeVideo, lockVideo);
    }

    /**
     * Passes the drama title held in the record's artist field and the 1-based episode number.
     */
    private void showDramaSelection() {
        if (dataLoaded) {
            dramaSetList.showTitle(playRecord.getArtist(), currentIndex + 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Each pause saves the history row through savePlayRecord.
        super.onPause();
        savePlayRecord();
    }

    /**
     * 上报播放
     */
    public void reportPlay() {
        // Reports a play at most once per drama; resetForDrama clears the flag.
        if (trackingStarted) {
            return;
        }
        trackingStarted = true;
        EllatiaRepository.getInstance().reportPlays(dramaId);
    }

    /**
     * 发送播放统计
     */
    public void sendStatistics(String title, String dramaType) {
        if (statsSent) {
            return;
        }
        statsSent = true;
        // dramasGather1 carries the 0-based currentIndex, not the 1-based set number; DramaManager
        // is cleared once the event is sent.
        QfqStatistics.create(statisticsEvent).params("dramasId", dramaId).params("dramasGather1", currentIndex).params("dramasName1", title).params("dramasType", dramaType).params("dramasSource", getSourceType().getCode()).send();
        DramaManager.getInstance().clear();
    }

    /**
     * 保存播放记录
     */
    public void savePlayRecord() {
        // Returns early when the screen ended before the record was loaded. Storing savedIndex
        // rather than currentIndex means a locked episode that was only viewed is not resumed next
        // time.
        if (playRecord == null) {
            return;
        }
        playRecord.setRating(savedIndex);
        playRecord.setPlayed(System.currentTimeMillis());
        playRecord.setDuration(followView.getFollowStatus());
        CdpCsjMigrator.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(playRecord);
    }

    /**
     * 显示播放视图
     */
    public void showPlayerView() {
        // Hides the play button and the block so the player is uncovered.
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        if (blockView != null) {
            blockView.hide();
        }
    }

    /**
     * 获取当前选集序号（从1开始）
     */
    public int getCurrentSetNumber() {
        // Example: currentIndex 0 gives set 1.
        return currentIndex + 1;
    }

    /**
     * 检查是否需要解锁并播放
     */
    public void checkUnlockAndPlay(int currentIndex, UnlockBlockView.UnlockListener listener) {
        // The red packet runs while the block is shown and is stopped on a successful unlock or on
        // cancel; a failed unlock leaves it running.
        if (redPacketView != null) {
            redPacketView.start();
        }
        blockView.show(activityRef.get(), currentIndex, new UnlockBlockView.UnlockListener() {
            @Override
            public void onResult(boolean success, int start, int end) {
                if (success) {
                    // currentIndex here is the parameter, so the saved position is the episode
                    // just unlocked; start and end mark the unlocked range in the episode list.
                    savedIndex = currentIndex;
                    dramaSetList.markEpisodeRange(start, end);
                    if (redPacketView != null) {
                        redPacketView.stop();
                    }
                }
                // The caller's listener is optional and is told the result after the local
                // bookkeeping.
                if (listener != null) {
                    listener.onResult(success, start, end);
                }
            }

            @Override
            public void cancel() {
                // Cancelling restores the play button so the block can be opened again.
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
                if (redPacketView != null) {
                    redPacketView.stop();
                }
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }

    /**
     * 重置以便跳转到新剧
     */
    public void resetForDrama(String newDramaId) {
        // Clears the position and the once-only flags for a new drama; playRecord, the ad counts
        // and the views are left as they are.
        dataLoaded = false;
        this.dramaId = newDramaId;
        dramaIndex = 0;
        currentIndex = 0;
        savedIndex = 0;
        trackingStarted = false;
        statsSent = false;
    }

    public void setSelectionTitle(String title, int setNumber) {
        // Example: title X and set 3 give 合集·《X》第3集.
        selectionText.setText(String.format("合集·《%s》第%d集", title, setNumber));
    }

    /**
     * Called when the id is missing and when a detail request fails.
     */
    public void finishWithError() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }
}
