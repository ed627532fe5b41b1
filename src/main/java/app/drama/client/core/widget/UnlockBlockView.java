/*
 * Blocks locked episodes of one drama and lets the user unlock a run of them, either directly or
 * after an ad shown through the ad service. setBlockInfo must run first: it stores the drama's
 * fields, fills the texts and loads unlocked indexes from the unlock-record DAO into
 * unlockIndexes, which canUnlock then consults. show wires the leave and unlock buttons. A
 * successful unlock writes new records, extends unlockIndexes, hides the view, refreshes
 * DramaManager and reports to the listener, while a failure shows a toast and reports zeros.
 */
package app.drama.client.core.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.Download;
import app.model.Track2;
import app.migrate.CdpCsjMigrator;
import app.ellatia.EllatiaRepository;
import app.ui.popup.PopupConfig;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaUnlockRecordDao;

import app.hub.ServiceManager;

import manager.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class UnlockBlockView extends FrameLayout {

    private String dramasId;
    private String dramasName;
    private String dramasType;
    private int dramaNo;
    private int unlockType;
    private int startIndex;
    private int unlockCount;
    /**
     * Indexes known to be unlocked, filled from stored records in setBlockInfo and extended by
     * saveUnlockRecords; getUnlockIndexList returns this same list, not a copy.
     */
    private List<Integer> unlockIndexes = new ArrayList<>();

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockBlockView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnlockBlockView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, com.zenvovia.quickviewdrama.R.layout.view_drama_block, this);
    }

    /**
     * Adds each stored record's size value, the field saveUnlockRecords writes the unlocked index
     * into, at most once.
     */
    private void addUnlockedIndex(int index, Download history) {
        if (!unlockIndexes.contains(history.getSize())) {
            unlockIndexes.add(history.getSize());
        }
    }

    public List<Integer> getUnlockIndexList() {
        return unlockIndexes;
    }

    public void setBlockInfo(
            Track2 item,
            int unlockType,
            int startIndex,
            int count
    ) {
        // Track2 getters map as used here: title gives the drama id, artist its name, url its type
        // and volume the number used in record queries and saves.
        dramasId = item.getTitle();
        dramasName = item.getArtist();
        dramasType = item.getUrl();
        dramaNo = item.getVolume();

        this.unlockType = unlockType;
        this.startIndex = startIndex;
        this.unlockCount = count;

        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(
                String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", count)
        );

        TextView tvUnlock = findViewById(com.zenvovia.quickviewdrama.R.id.tv_unlock);
        // unlockType 2 selects the fullscreen-video label; any other value gets the reward-video
        // label.
        tvUnlock.setText(isFullscreenType() ? "观看全屏视频" : "观看激励视频");

        DramaUnlockRecordDao historyDao = CdpCsjMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao();
        // Records are matched by drama id and the dramaNo value; the Sequence order only changes
        // the order in which indexes are added.
        List<Download> histories = historyDao.queryBuilder().where(
                DramaUnlockRecordDao.Properties.DramaId.eq(dramasId),
                DramaUnlockRecordDao.Properties.SourceType.eq(dramaNo)
        ).orderDesc(DramaUnlockRecordDao.Properties.Sequence)
                .list();
        // Entries from earlier setBlockInfo calls stay in unlockIndexes; nothing here clears the
        // list.
        if (histories != null && histories.size() > 0) {
            CollectionUtils.forAllDo(histories, this::addUnlockedIndex);
        }
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    /**
     * Always false while the ellatia repository is enabled. Otherwise only indexes at or after
     * startIndex that are not yet unlocked need the block.
     */
    public boolean canUnlock(int index) {
        if (EllatiaRepository.getInstance().isEnabled()) {
            return false;
        }
        // Example with startIndex 4 and unlocked {4, 5}: index 3 and index 5 give false, index 6
        // gives true.
        return index >= startIndex && !unlockIndexes.contains(index);
    }

    public void show(
            Activity activity,
            int index,
            @Nullable UnlockListener listener
    ) {
        // Click handlers are set again on each show call, so the unlock button acts on the index
        // from the latest call.
        setVisibility(VISIBLE);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.quickviewdrama.R.id.tv_leave), () -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.quickviewdrama.R.id.tv_unlock), () -> {
            onUnlockClicked(index, listener, activity);
        });
    }

    private boolean isNoUnlockType() {
        return unlockType == -1;
    }

    private boolean isFullscreenType() {
        return unlockType == 2;
    }

    private void onUnlockClicked(
            int index,
            @Nullable UnlockListener listener,
            Activity activity
    ) {
        // Type -1 counts as unlocked at once, with no ad.
        if (isNoUnlockType()) {
            onUnlockResult(true, index, listener);
        } else {
            // Only the callback's result flag decides success; the message is passed along but not
            // read.
            ServiceManager.getAdService()
                    .closeInterstitialAd(
                            new PopupConfig(activity)
                                    .setFullScreen(isFullscreenType())
                                    .setTitle(isFullscreenType() ?
                                            "unlockvideo_fullscreen" :
                                            "unlockvideo_reward"),
                            (result, msg) -> handleUnlock(index, listener, result, msg));
        }
    }

    private void handleUnlock(
            int index, @Nullable UnlockListener listener, boolean result, String msg) {
        onUnlockResult(result, index, listener);
    }

    private void onUnlockResult(
            boolean unlockResult, int index, @Nullable UnlockListener listener) {
        if (unlockResult) {
            saveUnlockRecords(index);
            hide();
            DramaManager.getInstance().refresh();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (listener != null) {
            // Example: a success at index 5 with unlockCount 3 reports (true, 5, 8); a failure
            // reports (false, 0, 0).
            int newIndex = unlockResult ? index : 0;
            int newCount = unlockResult ? unlockCount + index : 0;
            listener.onResult(unlockResult, newIndex, newCount);
        }

    }

    private void saveUnlockRecords(int index) {
        DramaUnlockRecordDao historyDao = CdpCsjMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao();
        String history = "";
        // Example: index 5 and unlockCount 3 store 5, 6 and 7 and build ",5,6,7", sent as "5,6,7";
        // indexes already in unlockIndexes are listed in the statistic but not written again.
        for (int i = 0; i < unlockCount; i++) {
            int unlockIndex = index + i;
            history += "," + unlockIndex;
            if (!unlockIndexes.contains(unlockIndex)) {
                unlockIndexes.add(unlockIndex);
                Download record = new Download();
                record.setName(dramasId);
                record.setSize(unlockIndex);
                record.setOffset(dramaNo);

                historyDao.insertOrReplace(record);
            }
        }
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramasId)
                .params("dramasGather2", history.substring(1))
                .params("dramasName1", dramasName)
                .params("dramasType", dramasType)
                .send();

    }

    public interface UnlockListener {
        void cancel();

        void onResult(boolean success, int unlockStartIndex, int unlockEndIndex);
    }
}
