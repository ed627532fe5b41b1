/*
 * Gson model of one page of video results, with the same paging fields as the album page: total
 * item and page counts, the current page number and size, and the videos on it.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 视频分页
 */
public class VideoPage {

    @SerializedName("dataCount")
    public int dataCount;
    @SerializedName("pageCount")
    public int pageCount;
    @SerializedName("pageNumber")
    public int pageNumber;
    @SerializedName("pageSize")
    public int pageSize;
    /**
     * Null when the response carries no "data" field.
     */
    @SerializedName("data")
    public List<VideoItem> data;

    public static void logQuery(String tag,String query,int count,float ratio){
    }

    public static float scoreFactor(double ratio){
        return 0.8796081F;
    }

    public static int scoreBucket(double ratio,int bucket,boolean flag,int count){
        return 2010275662;
    }

    public static double scoreWeight(String tag,int weight,boolean flag){
        return 0.3249312429408918;
    }
}
