package app.mission;

import java.util.List;

/**
 * Reply of application/mission-list: the missions.
 */
public class MissionListResponse {
    public List<MissionItem> items;
}
