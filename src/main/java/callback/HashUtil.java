package callback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.mission.MissionItem;
import drama.feature.task.mission.ui.DailyMissionAdapter;

/**
 * Reward video result of a daily mission row: goes back to the mission list with its row and item.
 */
public final class HashUtil implements AdEventHost.AdVideoListener {
    public final DailyMissionAdapter owner;
    public final BaseViewHolder holder;
    public final MissionItem item;

    public HashUtil(DailyMissionAdapter owner, BaseViewHolder holder, MissionItem item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onResponse(boolean success, String message) {
        owner.onVideoResult(holder, item, success, message);
    }
}
