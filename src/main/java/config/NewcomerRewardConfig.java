/*
 * Gson fills these fields from the server's JSON keys named in the SerializedName annotations, so
 * the Java names differ from the keys. Three fields are public; the other three are read through
 * getters.
 */
package config;

import com.google.gson.annotations.SerializedName;

/**
 * Newcomer reward settings, parsed from the Home/GetCheckinSetting answer (NewcomerManager.getRewardConfig).
 */
public class NewcomerRewardConfig {
    @SerializedName("firstReward")
    public int coin;
    @SerializedName("autoGetVideo")
    public boolean showCountdown;
    @SerializedName("isNpCloseBtn")
    public boolean showClose;
    /**
     * The countdown in seconds, as sent by the server. If the key is absent, it stays 0.
     */
    @SerializedName("countdown")
    private int countdown;
    @SerializedName("noVideo4NewCommer")
    private boolean noVideo;
    @SerializedName("showFullScreenVideo")
    private boolean fullScreenVideo;

    public int getCountdownSeconds() {
        return countdown;
    }

    public boolean skipVideo() {
        return noVideo;
    }

    public boolean isFullScreenVideo() {
        return fullScreenVideo;
    }
}
