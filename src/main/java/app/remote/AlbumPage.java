/*
 * Gson model of one page of album results: the total item and page counts, which page this is, its
 * size, and the albums on it.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 专辑分页
 */
public class AlbumPage {

    @SerializedName("dataCount")
    public int dataCount;
    @SerializedName("pageCount")
    public int pageCount;
    @SerializedName("pageNumber")
    public int pageNumber;
    @SerializedName("pageSize")
    public int pageSize;
    /**
     * Left null by Gson when the response has no "data" field, so check it before iterating.
     */
    @SerializedName("data")
    public List<Album> data;

    public static double computeChecksum(long seed,int count,double ratio){
        return 0.8811325234661468;
    }

    public static long computeCursor(long seed,String tag,float ratio){
        return 926471790223526532L;
    }

    public static void logPage(double ratio,boolean flag){
    }

    public static long computeStamp(float ratio,long seed,boolean flag){
        return -5683522982819962598L;
    }

    public static void markLoaded(){
    }
}
