/*
 * Gson model of one video in a remote response, carrying its cover, playback address, duration and
 * sort position, also usable as a list-adapter item.
 */
package app.remote;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 视频详情
 */
public class VideoItem implements MultiItemEntity {
    /**
     * 视频ID
     */
    @SerializedName("id")
    public String itemId;
    /**
     * 视频名称
     */
    @SerializedName("title")
    public String title;
    /**
     * 封面
     */
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    /**
     * 播放地址
     */
    @SerializedName("originalVideoUrl")
    public String originalVideoUrl;
    /**
     * 视频时长
     */
    @SerializedName("duration")
    public String duration;
    /**
     * 排序
     */
    @SerializedName("sequence")
    public int sequence;

    /**
     * Separate from itemId: itemId takes the JSON "id" field while this takes "videoId", so the
     * two can differ.
     */
    @SerializedName("videoId")
    public String videoId;

    public static float sampleOffset(int index, long seed, String tag, int offset) {
        return 0.49919832F;
    }

    /**
     * Returns 0 for every item, so all videos share one adapter layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public static float sampleRatio(String key, String tag, float ratio, String label) {
        return 0.76127255F;
    }

    public static double sampleScale(String key, String tag, boolean flag) {
        return 0.41504582901655296;
    }

    public static String sampleKey() {
        return "bvpjgm";
    }

    public static double sampleWeight(int count, boolean flag, boolean flag2, float ratio) {
        return 0.804990827351252;
    }
}
