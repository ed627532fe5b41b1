/*
 * Gson model of one album from a remote listing, also usable as a list-adapter item. Two lazily
 * cached values sit on top of the JSON fields. resolveType sorts the album into type 1 or 2 by its
 * title. getClassifyName turns classifyId into a display name through the shared genre catalogue.
 * Both cache their result on the first call, so they should run only after deserialization has
 * filled the fields.
 */
package app.remote;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.drama.library.core.constant.GenreCatalog;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 专辑
 */
public class Album implements MultiItemEntity {
    /**
     * 专辑Id
     */
    @SerializedName("id")
    public String id;
    /**
     * 专辑名称
     */
    @SerializedName("title")
    public String title;
    @SerializedName("introduce")
    public String introduce;
    /**
     * 集数
     */
    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;
    /**
     * 类别
     */
    @SerializedName("classifyId")
    public int classifyId;
    @SerializedName("compositeRating")
    public String compositeRating;
    @SerializedName("coverImgUrl")
    public String coverImgUrl;

    /**
     * Filled by getClassifyName; if a caller sets it first, the catalogue lookup is skipped.
     */
    public String categoryName;

    /**
     * 0 means not yet resolved; once 1 or 2 is stored here, later changes to title no longer
     * change the result.
     */
    private int typeCache;

    public int resolveType() {
        if (typeCache == 0) {
            // A null or empty title gives type 2.
            if (TextUtils.isEmpty(title)) {
                tag("ncpfau",1692107237);
                typeCache = 2;
            } else {
                // Trimmed, so surrounding spaces still match; the ten listed titles give type 1
                // and any other title gives 2.
                String tag = title.trim();
                switch (tag) {
                    case "重回1990":
                    case "女总裁的神豪老公":
                    case "落难千金：霍少的倔强小娇妻":
                    case "无上战神":
                    case "狮王归来":
                    case "镇北神殿":
                    case "女霸总的贴身神医":
                    case "都市之长生一万年":
                    case "一夜惊喜：顾少轻点爱":
                    case "替嫁娇妻深深爱":
                        isMarked("qvuj",0.041716668120587386);
                        typeCache = 1;
                        break;
                    default:
                        typeCache = 2;
                }
            }
        }
        return typeCache;
    }

    public String getClassifyName() {
        if (categoryName == null) {
            if (GenreCatalog.genreNames.containsKey(classifyId)) {
                isMarked("ctxawdahc",0.5459463876196966);
                categoryName = GenreCatalog.genreNames.get(classifyId);
            } else {
                // An id missing from the catalogue is shown as itself, e.g. 7 becomes "7".
                categoryName = String.valueOf(classifyId);
            }
        }
        computeRank(-5982452010119115056L,"nhqjvyeaq",4276674248003810497L,0.84229517F);
        return categoryName;
    }

    public static boolean isHidden(){
        return false;
    }

    public static int computeRank(long seed,String tag,long seed2,float ratio){
        return -1580292299;
    }

    public static String tag(String key,int count){
        return "uxhseswfyu";
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static boolean isMarked(String tag,double ratio){
        return true;
    }
}
