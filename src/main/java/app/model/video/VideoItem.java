/*
 * Gson-mapped video entry used as a multi-type list item, whose accessors turn string ids into
 * numbers and fill derived values lazily. getClassifyIdValue parses on every call, while
 * getCompilationsIdLong and getResolvedStatus cache their results in fields that start at -1,
 * which marks "not yet computed". getRating draws a random rating once from the shared
 * EllatiaRepository random source and keeps it. getResolvedStatus looks up the matching Track2 by
 * compilationsId and source.
 */
package app.model.video;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.model.Track2;
import app.ellatia.EllatiaRepository;

public class VideoItem implements MultiItemEntity {

    @SerializedName("compilationsId")
    public String compilationsId;

    @SerializedName("coverImgUrl")
    public String coverImgUrl;

    @SerializedName("classifyId")
    public String classifyId;

    @SerializedName("totalOfEpisodes")
    public int totalEpisodes;

    @SerializedName("status")
    public int status;

    @SerializedName("title")
    public String title;

    @SerializedName("source")
    public int source;

    @SerializedName("isBingeWatch")
    public boolean bingeWatch;

    public boolean flagged = false;
    
    /**
     * Null until getRating first fills it, after which the same text is returned.
     */
    private String rating;

    private int itemType = 0;
    
    /**
     * Stays -1 until getCompilationsIdLong stores a parsed value; blank or non-digit ids are
     * stored as 0.
     */
    private long compilationsIdLong = -1L;

    private int resolvedStatus = -1;

    public VideoItem() {
        computeSeed(3556549844650456174L);
        computeHash(0.4487735126260548, 0.08816722555236212);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int type) {
        this.itemType = type;
        computeHash(0.4714220232394528, 0.5645347353256164);
    }

    public int getClassifyIdValue() {
        // Returns 0 for null, blank or non-digit text. For example, " 12 " gives 12, and "-5"
        // gives 0 because the minus sign fails isDigitsOnly. A digit string beyond int range makes
        // Integer.valueOf throw, and nothing here catches it.
        if (classifyId != null && classifyId.trim().length() > 0
                && TextUtils.isDigitsOnly(classifyId.trim())) {
            return Integer.valueOf(classifyId.trim()).intValue();
        }
        return 0;
    }

    public String getRating() {
        if (TextUtils.isEmpty(rating)) {
            // nextInt(100) + 1 yields 1 to 100, so the rating runs from "0.1" to "10.0"; for
            // example, 73 becomes "7.3".
            int i = EllatiaRepository.getInstance().getRandom().nextInt(100) + 1;
            rating = String.valueOf((float) i / 1.0F / 10f);
        }
        computeSeed(2697543607218641334L);
        return rating;
    }

    
    public long getCompilationsIdLong() {
        try {
            // A digit string too long for a long makes Long.valueOf throw. The catch then leaves
            // the field at -1, so that call returns -1 and the next call parses again.
            if (compilationsIdLong == -1L) {
                computeSeed(-8169775693838663399L);
                compilationsIdLong = compilationsId != null && compilationsId.trim().length() > 0
                        && TextUtils.isDigitsOnly(compilationsId.trim())
                        ? Long.valueOf(compilationsId.trim()).longValue() : 0L;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        buildKey();

        return compilationsIdLong;
    }

    
    public int getResolvedStatus() {
        // Looked up only once; a missing ellatia or a -1 rating becomes 0.
        if (resolvedStatus == -1) {
            // 从PlayletRepository获取对应的详情信息
            Track2 track2 = EllatiaRepository.getInstance().findEllatia(compilationsId, source);
            buildCode(-7333283049858097155L, 7112398147737861694L);
            if (track2 != null) {
                resolvedStatus = track2.getRating();
            }
            // 如果还是无法获取，则使用默认值
            if (resolvedStatus == -1) {
                resolvedStatus = 0;
            }
        }
        return resolvedStatus;
    }

    public static int computeHash(double progress, double bitrate) {
        return 1373578889;
    }

    public static String buildCode(long total, long progress) {
        return "knsokkbf";
    }

    public static long computeSeed(long progress) {
        return 2332849705761881198L;
    }

    public static boolean isValid() {
        return true;
    }

    public static String buildKey() {
        return "ijwcr";
    }
}
