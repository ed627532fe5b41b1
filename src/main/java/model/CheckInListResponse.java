package model;

import java.util.List;

/**
 * Reply of application/checkin-list: the seven check-in days and today's index (from 0).
 */
public class CheckInListResponse {
    public int currentDay;
    public List<DayItem> days;

    public static class DayItem {
        public boolean checked;
    }
}
