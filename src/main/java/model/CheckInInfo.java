/*
 * Gson model of the check-in settings reply. Filler is bound through @JsonAdapter and wraps Gson's
 * reflective adapter for this class. After each read it copies six parsed values into transient
 * fields, which Gson neither reads nor writes, so they hold values only on objects that came from
 * JSON. Fields without @SerializedName are still parsed, under their own field names. The methods
 * turn the raw fields into the flags the check-in code asks for.
 */
package model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Check-in rule from Home/GetCheckinSetting as NewcomerManager and the check-in dialogs read it.
 * The rule code and the dialogs read some values under two names; Filler copies them after parsing.
 */
@JsonAdapter(CheckInInfo.Filler.class)
public class CheckInInfo {
    @SerializedName("newUser")
    private boolean newUser;
    @SerializedName("checkinIsOpen")
    public boolean enabled;
    @SerializedName("autoEjectWindow")
    public boolean autoShow;
    /** Seconds until the next check-in. */
    @SerializedName("checkinCountdown")
    public int remainingSeconds;
    @SerializedName("checkinKeepDays")
    public int currentDay;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("checkinRemain")
    public int remainingChances;
    /**
     * Raw close flag from the server: shouldShowCloseIcon is true only for 1, so 0, 2 or a missing
     * key (0) all hide the icon.
     */
    @SerializedName("checkinCloseAble")
    private int closeAble;
    @SerializedName("checkinCoinList")
    public List<Integer> dayCoins;
    @SerializedName("fullScreenReward")
    public boolean fullscreen;
    @SerializedName("displayRPBtn")
    public boolean redPacketEnabled;
    @SerializedName("ischeckin")
    public boolean normalEnabled;
    @SerializedName("checkinFromGeneral")
    public int normalCoin;
    @SerializedName("isautocheckin")
    public boolean autoCountdown;
    @SerializedName("multipleMode")
    private boolean multipleMode;
    /**
     * The transient copies below are filled by Filler.read, e.g. delaySeconds from
     * remainingSeconds. They stay 0, false or null on objects built in code.
     */
    public transient int delaySeconds;
    public transient int continuousDays;
    public transient List<Integer> dayRewards;
    /** Video (red-packet) check-in offered. */
    public transient boolean hasVideo;
    /** Claimed by itself after a short countdown. */
    public transient boolean canReceive;
    public transient int multipleLeft;
    private boolean checkedIn;
    /**
     * Stays true when the JSON has no "valid" key, because Gson builds the object through its
     * no-arg constructor, which runs this initializer.
     */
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

    /**
     * Both conditions are needed: remainingSeconds 0 with remainingChances 2 gives true,
     * remainingSeconds 30 or remainingChances 0 gives false.
     */
    public boolean canCheckIn() {
        return remainingSeconds == 0 && remainingChances > 0;
    }

    public boolean isAvailable() {
        return canCheckIn();
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public boolean isMultipleAvailable() {
        return multipleMode;
    }

    public boolean canCheckin() {
        return canCheckIn();
    }

    public boolean isFullScreen() {
        return fullscreen;
    }

    public boolean isFullScreenReward() {
        return fullscreen;
    }

    public boolean isMultipleMode() {
        return multipleMode;
    }

    public boolean shouldShowCloseIcon() {
        return closeAble == 1;
    }

    public boolean skipVideo() {
        return skipVideo;
    }

    static class Filler implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // The adapter Gson would use without this factory, so read and write parse the fields
            // reflectively and do not call back into this wrapper.
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Writing is passed straight through; the transient copies are not written.
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    T value = delegate.read(in);
                    // Also false for a JSON null, which the delegate reads as null; no copy
                    // happens then.
                    if (value instanceof CheckInInfo) {
                        CheckInInfo info = (CheckInInfo) value;
                        info.delaySeconds = info.remainingSeconds;
                        info.continuousDays = info.currentDay;
                        info.dayRewards = info.dayCoins;
                        info.hasVideo = info.redPacketEnabled;
                        info.canReceive = info.autoCountdown;
                        info.multipleLeft = info.remainingChances;
                    }
                    return value;
                }
            };
        }
    }
}
