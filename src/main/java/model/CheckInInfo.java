package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Check-in rule from Home/GetCheckinSetting as NewcomerManager and the check-in dialogs read it.
 */
public class CheckInInfo {
    @SerializedName("newUser")
    private boolean newUser;
    @SerializedName("checkinIsOpen")
    public boolean enabled;
    @SerializedName("autoEjectWindow")
    public boolean autoShow;
    /** Seconds until the next check-in. */
    @SerializedName("checkinCountdown")
    public int delaySeconds;
    @SerializedName("checkinKeepDays")
    public int continuousDays;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("checkinRemain")
    private int remain;
    @SerializedName("checkinCloseAble")
    private int closeAble;
    @SerializedName("checkinCoinList")
    public List<Integer> dayRewards;
    @SerializedName("fullScreenReward")
    public boolean fullscreen;
    public boolean valid = true;
    public int mode;
    public int showDays;
    public boolean showDoubleReward;
    public boolean afterNp;
    public boolean adEnabled;
    public boolean newcomerEnabled;
    private boolean skipVideo;

    public boolean isNewUser() {
        return newUser;
    }

    public boolean canCheckIn() {
        return delaySeconds == 0 && remain > 0;
    }

    public boolean canCheckin() {
        return canCheckIn();
    }

    public boolean isFullScreen() {
        return fullscreen;
    }

    public boolean shouldShowCloseIcon() {
        return closeAble == 1;
    }

    public boolean skipVideo() {
        return skipVideo;
    }
}
