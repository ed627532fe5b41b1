/*
 * Overlay that blocks locked drama episodes and unlocks a run of blockSize episodes, either right
 * away when mode is -1 or after an ad shown through the ad service. setBlockInfo must come first:
 * it seeds the already-unlocked indexes from stored Account ranks and sets the texts. show then
 * stores the current VideoItem and binds the unlock button. When an unlock outcome arrives,
 * directly or through deliverResult, grantReward saves one Account row per newly unlocked index,
 * hides the view and tells RewardListener, DramaManager and the BlockResultListener.
 */
package app.drama.library.core.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama.DramaUnlockBlockView;

import org.greenrobot.greendao.AbstractDao;

import app.hub.ServiceManager;

import app.ui.popup.PopupConfig;

import handler.UnlockResponseHandler;

import app.remote.Album;
import app.remote.VideoItem;

import manager.DramaManager;

import app.data.db.Account;

import app.migrate.CdpCsjMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class BlockView extends FrameLayout {

    /**
     * This is set by show and read when unlocking, so show must run before any unlock outcome is
     * handled.
     */
    private VideoItem unlockState;
    private Album dramaInfo;
    private DramaUnlockBlockView.BlockResultListener resultListener;
    /**
     * The lowest index that isUnlockable accepts.
     */
    private int unlockIndex;
    private int blockSize;
    /**
     * Holds the indexes already unlocked: ranks loaded from the account list plus indexes saved by
     * saveUnlockRecords.
     */
    private List<Integer> unlockIndexes;
    /**
     * -1 unlocks without an ad, 2 shows a full-screen video, and any other value shows a reward
     * video.
     */
    private int mode;
    public BlockView(@NonNull Context context) {
        this(context, null);
    }

    public BlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The leave button is bound once here, while the unlock button is rebound on each show.
     */
    public BlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockIndexes = new ArrayList<>();
        inflate(context, com.zenvovia.quickviewdrama.R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.quickviewdrama.R.id.tv_leave), new Runnable() {
            @Override
            public void run() {
                onLeave();
            }
        });
    }

    private void onLeave() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockIndexes;
    }

    public void setBlockInfo(Album drama, int unlockIndex, int unlockBlockSize, int mode, List<Account> accountList) {
        dramaInfo = drama;
        this.mode = mode;
        this.unlockIndex = unlockIndex;
        blockSize = unlockBlockSize;
        // Clearing first means each call replaces, rather than merges, the earlier unlocked set.
        unlockIndexes.clear();
        this.<TextView>findViewById(R.id.tv_info).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", unlockBlockSize));
        this.<TextView>findViewById(com.zenvovia.quickviewdrama.R.id.tv_unlock).setText(isFullScreen() ? "观看全屏视频" : "观看激励视频");
        // A null or empty list leaves unlockIndexes empty.
        if (accountList != null && accountList.size() > 0) {
            CollectionUtils.forAllDo(accountList, new CollectionUtils.Closure<Account>() {
                @Override
                public void execute(int i, Account account) {
                    addUnlockItem(i, account);
                }
            });
        }
    }

    /**
     * The message is ignored, and the start index comes from unlockState.sequence rather than from
     * the caller.
     */
    private void handleResult(RewardListener listener, boolean success, String message) {
        grantReward(success, unlockState.sequence, listener);
    }

    private boolean isUnset() {
        return mode == -1;
    }

    private boolean isFullScreen() {
        return mode == 2;
    }

    public void setOnBlockResultListener(DramaUnlockBlockView.BlockResultListener listener) {
        resultListener = listener;
    }

    /**
     * On success the records are saved before the view hides, and listener must be non-null on
     * that path. The BlockResultListener hears both outcomes, with an exclusive end; for example,
     * index 5 with blockSize 3 gives onResult(true, 5, 8).
     */
    private void grantReward(boolean success, int index, RewardListener listener) {
        if (success) {
            saveUnlockRecords(index);
            hide();
            listener.onDramaRewardArrived();
            DramaManager.getInstance().notifyUnlocked();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (resultListener != null) {
            resultListener.onResult(success, index, index + blockSize);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * For example, with unlockIndex 4 and unlockIndexes [6], index 3 is false, 5 is true and 6 is
     * false.
     */
    public boolean isUnlockable(int index) {
        return index >= unlockIndex && !unlockIndexes.contains(index);
    }

    /**
     * Each call replaces the unlock click handler, so the latest activity and listener are the
     * ones used.
     */
    public void show(final Activity activity, VideoItem unlockState, final RewardListener listener) {
        this.unlockState = unlockState;
        setVisibility(VISIBLE);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.quickviewdrama.R.id.tv_unlock), new Runnable() {
            @Override
            public void run() {
                startUnlock(listener, activity);
            }
        });
    }

    private void startUnlock(RewardListener listener, Activity activity) {
        if (isUnset()) {
            grantReward(true, unlockState.sequence, listener);
        } else {
            // The ad result goes to UnlockResponseHandler, which is given this view and the
            // listener.
            ServiceManager.getAdService().closeInterstitialAd(new PopupConfig(activity).setFullScreen(isFullScreen()).setTitle(isFullScreen() ? "unlockvideo_fullscreen" : "unlockvideo_reward"), new UnlockResponseHandler(this, listener));
        }
    }

    public void deliverResult(RewardListener listener, boolean result, String errorMsg) {
        handleResult(listener, result, errorMsg);
    }

    /**
     * Only the rank is kept, and a duplicate rank is stored once.
     */
    private void addUnlockItem(int i, Account item) {
        if (!unlockIndexes.contains(item.getRank())) {
            unlockIndexes.add(item.getRank());
        }
    }

    /**
     * Covers indexes index to index + blockSize - 1, skipping those already unlocked. For example,
     * 5, 6 and 7 build gather as ",5,6,7", sent as "5,6,7". Every record saved copies the same
     * VideoItem fields, except that each record's rank is its own index.
     */
    private void saveUnlockRecords(int index) {
        AbstractDao accountDao = CdpCsjMigrator.getInstance().getDaoSession().getAccountDao();
        String gather = "";
        for (int i = 0; i < blockSize; i++) {
            int unlockIndex = index + i;
            if (!unlockIndexes.contains(unlockIndex)) {
                gather += ("," + unlockIndex);
                unlockIndexes.add(unlockIndex);
                Account record = new Account();
                record.setNickname(dramaInfo.id);
                record.setAvatar(unlockState.itemId);
                record.setEmail(unlockState.title);
                record.setRank(unlockIndex);
                record.setPhone(unlockState.duration);
                record.setRegion(unlockState.coverImgUrl);
                record.setToken(unlockState.originalVideoUrl);
                accountDao.insertOrReplace(record);
            }
        }
        // substring(1) drops the leading comma. When every index in the block was already
        // unlocked, gather stays empty and substring(1) throws StringIndexOutOfBoundsException.
        QfqStatistics.create("unlockdramas_function").params("dramasId", dramaInfo.id).params("dramasGather2", gather.substring(1)).params("dramasName1", dramaInfo.title).params("dramasType", dramaInfo.getClassifyName()).send();
    }

    /**
     * These static helpers ignore their arguments and return constants or do nothing.
     */
    public static void trace(float value, long first, long second) {
    }

    public static long stamp(String tag, float first, float second, long value) {
        return -4553864334327551027L;
    }

    public static long flag(int value, boolean enabled) {
        return 869611902082284225L;
    }

    public static boolean accept(String tag) {
        return true;
    }

    /**
     * 解锁结果监听
     */
    public interface BlockResultListener {
        /**
         * Called from the leave button.
         */
        void cancel();

        void onResult(boolean success, int start, int end);
    }

    /**
     * 解锁奖励监听
     */
    public interface RewardListener {
        /**
         * Called only after a successful unlock, once the records are saved and the view is
         * hidden.
         */
        void onDramaRewardArrived();
    }
}
