/*
 * Gson-mapped response whose "list" key fills items, which stays null when the key is absent. The
 * static helpers return fixed values whatever their arguments.
 */
package app.model.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListResponse {

    @SerializedName("list")
    public List<VideoItem> items;

    public static float measureScale(boolean success, boolean isLocal, String countryCode, long duration) {
        return 0.15771246F;
    }

    public static boolean checkFlag(String code, long duration, String os, int version) {
        return true;
    }

    public static long calcOffset(long base, boolean success, String countryCode, int bitrate) {
        return -3779542342160772093L;
    }
}
