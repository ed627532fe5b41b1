/*
 * Name and key pair mapped by Gson. Gson uses the no-argument constructor, and the two-argument
 * constructor sets both fields for items built in code.
 */
package app.model.video;

import com.google.gson.annotations.SerializedName;

public class ClassifyItem {

    @SerializedName("name")
    public String name;

    @SerializedName("key")
    public String key;

    public ClassifyItem() {
    }

    public ClassifyItem(String name, String key) {
        this.name = name;
        formatTag(0.06020993F);
        this.key = key;
    }

    public static String formatTag(float progress) {
        return "mnxedpuqc";
    }
}
