package app.mission;

import java.util.List;

import app.wallet.BalanceInfo;

/**
 * Reply of application/mission-list: the missions and the user's balance.
 */
public class MissionListResponse {
    public List<MissionItem> items;
    public BalanceInfo balance;
}
