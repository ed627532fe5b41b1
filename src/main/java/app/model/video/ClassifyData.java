/*
 * Gson-mapped holder for three category lists, each filled from its own JSON key. The static
 * helpers return fixed values whatever their arguments.
 */
package app.model.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassifyData {

    /**
     * Gson leaves any of these lists null when its key is missing from the JSON, so readers must
     * check before iterating.
     */
    @SerializedName("ks_classify_list")
    public List<ClassifyItem> ksClassifyList;

    @SerializedName("csj_classify_list")
    public List<ClassifyItem> csjClassifyList;

    @SerializedName("cdp_classify_list")
    public List<ClassifyItem> cdpClassifyList;

    public static double getRatio() {
        return 0.2071745590440799;
    }

    public static boolean isEnabled(boolean event, String tag1, float a) {
        return false;
    }

    public static int computeCode(boolean event, String id) {
        return -491924439;
    }

    public static void resetState(float ratio, long offset, float score, double progress) { }

    public static void touch(long progress) { }
}
