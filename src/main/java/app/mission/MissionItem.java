package app.mission;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One daily mission of application/mission-list, as the mission list shows it (view type 0).
 */
public class MissionItem implements MultiItemEntity {
    public int missionId;
    public int type;
    public String title;
    /** Watches or unlocks needed. */
    public int target;
    public int progress;
    public int rewardAmount;
    /** 0 open, 2 claimed. */
    public int state;
    /** Progress line under the title. */
    public String info;
    /** Reward text beside the button. */
    public String coin;
    public int iconRes;

    @Override
    public int getItemType() {
        return 0;
    }
}
