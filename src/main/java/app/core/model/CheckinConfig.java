/*
 * Holds the check-in state and newcomer-reward flags as parsed from JSON. A key the parser does
 * not set keeps Java's default: false, 0 or null. Every field but one is read-only from outside;
 * checkinCountdown alone has a setter, and isNpCloseBtn is a public field with no accessor.
 */
package app.core.model;

import java.util.List;

/**
 * Check-in and newcomer-reward settings of the user (parsed from the server's JSON; field names are the keys).
 */
public class CheckinConfig {
    private boolean checkinIsOpen;
    private boolean ischeckin;
    private boolean isautocheckin;
    private boolean displayRPBtn;
    private int checkinCountdown;
    private int checkinCloseAble;
    private int checkinFromGeneral;
    private int checkinKeepDays;
    private int checkinRemain;
    private int checkinTimes;
    /**
     * Null when the key is absent; getCheckinCoinList returns this same list object.
     */
    private List<Integer> checkinCoinList;
    private boolean autoEjectWindow;
    private int firstStatus;
    private int firstReward;
    private boolean autoGetVideo;
    private int countdown;
    private boolean showFullScreenVideo;
    private boolean noVideo4NewCommer;
    /**
     * Public and without a getter, unlike the other fields, so callers read and write it directly.
     */
    public boolean isNpCloseBtn;

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isDisplayRPBtn() {
        return displayRPBtn;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /**
     * The only setter, letting a caller change the countdown in memory after parsing.
     */
    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public List<Integer> getCheckinCoinList() {
        // The stored list is returned as is, so a caller's changes show in this object.
        return checkinCoinList;
    }

    public boolean isAutoEjectWindow() {
        return autoEjectWindow;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public boolean isAutoGetVideo() {
        return autoGetVideo;
    }

    public int getCountdown() {
        return countdown;
    }

    public boolean isShowFullScreenVideo() {
        return showFullScreenVideo;
    }

    public boolean isNoVideo4NewCommer() {
        return noVideo4NewCommer;
    }
}
