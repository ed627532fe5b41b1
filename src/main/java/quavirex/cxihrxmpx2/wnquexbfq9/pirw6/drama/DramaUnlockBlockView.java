/*
 * An overlay placed over a locked drama episode that unlocks a run of episodes, either directly or
 * after an ad. setBlockInfo must be called first: it stores the drama, the first locked index, the
 * run length and a state flag, and seeds the unlocked list from stored Task rows. show binds the
 * unlock button, whose click either grants at once in the idle state or hands a PopupConfig and a
 * RewardAdCallback built from this view to the ad service. onRewardResult then saves the run as
 * Task rows, hides the overlay, notifies the drama callback and reports the range to the
 * BlockResultListener.
 */
package quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama;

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
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.ui.popup.PopupConfig;

import entity.Task;

import app.hub.ServiceManager;

import reward.RewardAdCallback;

import app.migrate.CdpCsjMigrator;

import manager.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaUnlockBlockView extends FrameLayout {

    private DPDrama drama;
    /**
     * -1 means idle, where unlocking needs no ad, and 2 selects the full-screen ad label; any
     * other value uses the reward ad label.
     */
    private int state;
    /**
     * Episodes at or below this index are never locked, as isLocked shows.
     */
    private int unlockIndex;
    /**
     * Number of consecutive episodes one unlock covers, starting at the clicked index.
     */
    private int unlockCount;
    private BlockResultListener blockListener;
    /**
     * Unlocked indexes without duplicates; the getter returns this live list, so callers see later
     * additions.
     */
    private List<Integer> unlockIndexList = new ArrayList<>();

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockIndexList;
    }

    public interface BlockResultListener {
        /**
         * On failure startIndex and endIndex are both 0; on success endIndex is index +
         * unlockCount, one past the last unlocked episode.
         */
        void onResult(boolean result, int startIndex, int endIndex);

        void cancel();
    }

    public DramaUnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, com.zenvovia.quickviewdrama.R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.quickviewdrama.R.id.tv_leave), this::onLeaveClick);
    }

    private void onLeaveClick() {
        if (blockListener != null) {
            blockListener.cancel();
        }
    }

    /**
     * Clears the list first, so calling it again for another drama carries no old indexes over.
     */
    public void setBlockInfo(DPDrama drama, int unlockIndex, int unlockCount, int state, List<Task> unlockedList) {
        this.unlockIndexList.clear();
        this.drama = drama;
        this.state = state;
        this.unlockIndex = unlockIndex;
        this.unlockCount = unlockCount;
        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", this.unlockCount));
        TextView tvUnlock = findViewById(com.zenvovia.quickviewdrama.R.id.tv_unlock);
        tvUnlock.setText(isFullScreen() ? "观看全屏视频" : "观看激励视频");
        if (unlockedList != null && unlockedList.size() > 0) {
            // The index argument that forAllDo passes is ignored; only each Task's dramaIndex is
            // kept.
            CollectionUtils.forAllDo(unlockedList, this::onUnlockItem);
        }
    }

    public void setOnBlockResultListener(BlockResultListener blockListener) {
        this.blockListener = blockListener;
    }

    private void onUnlockItem(int index, Task bean) {
        if (!unlockIndexList.contains(bean.getDramaIndex())) {
            unlockIndexList.add(bean.getDramaIndex());
        }
    }

    /**
     * With unlockIndex 5 and list [8], index 5 is open, 6 is locked and 8 is open.
     */
    public boolean isLocked(int index) {
        return index > this.unlockIndex && !unlockIndexList.contains(index);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show(Activity activity, int unlockIndex, IDPDramaListener.Callback callback) {
        setVisibility(VISIBLE);
        // Being clickable lets the overlay take touches instead of the views beneath it.
        setClickable(true);
        // Rebinding on every show means a click always uses the index and callback of the latest
        // show.
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.quickviewdrama.R.id.tv_unlock), () -> onUnlockClick(unlockIndex, callback, activity));
    }

    private void onUnlockClick(int index, IDPDramaListener.Callback callback, Activity activity) {
        // In the idle state the episodes are unlocked without showing an ad
        if (isIdle()) {
            onRewardResult(true, index, callback);
        } else {
            ServiceManager.getAdService().closeInterstitialAd(new PopupConfig(activity)
                            .setFullScreen(isFullScreen())
                            .setTitle(isFullScreen() ? "unlockvideo_fullscreen" : "unlockvideo_reward"),
                    new RewardAdCallback(this, index, callback));
        }
    }

    public void unlock(int index, IDPDramaListener.Callback callback, boolean result, String verifyInvocation) {
        onRewardResult(result, index, callback);
    }

    /**
     * Shared by the idle path and by unlock, so both persist and report in the same way.
     */
    public void onRewardResult(boolean result, int index, IDPDramaListener.Callback callback) {
        if (result) {
            saveUnlocked(index);
            hide();
            callback.onDramaRewardArrived();
            DramaManager.getInstance().refreshDramas();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (blockListener != null) {
            // With index 10 and unlockCount 3 a success reports (true, 10, 13); a failure reports
            // (false, 0, 0).
            blockListener.onResult(result, result ? index : 0, result ? index + unlockCount : 0);
        }
    }

    /**
     * Inserts one Task row per episode in index..index+unlockCount-1 that the list lacks, but the
     * statistics event names every episode in the run. With index 10, count 3 and list [11], rows
     * 10 and 12 are written and "10,11,12" is sent.
     */
    private void saveUnlocked(int unlockIndex) {
        AbstractDao unlockDao = CdpCsjMigrator.getInstance().getDaoSession().getTaskDao();
        String unlockStr = "";
        for (int i = 0; i < unlockCount; i++) {
            int currIndex = unlockIndex + i;
            unlockStr = unlockStr + "," + currIndex;
            if (unlockIndexList.contains(currIndex)) {
                continue;
            }
            unlockIndexList.add(currIndex);
            Task task = new Task();
            task.setDramaId(drama.id);
            task.setDramaIndex(currIndex);
            unlockDao.insertOrReplace(task);
        }
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(drama.id))
                .params("dramasGather2", unlockStr.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", "")
                .send();
    }

    private boolean isFullScreen() {
        return state == 2;
    }

    private boolean isIdle() {
        return state == -1;
    }
}
