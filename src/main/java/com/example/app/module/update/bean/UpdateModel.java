/*
 * Holds one app update entry parsed by UpdateResponse: a must flag, a version, an apk string,
 * content text and an ignore flag. Each setter stores its value and then calls a static helper
 * that returns a fixed value and touches no field.
 */
package com.example.app.module.update.bean;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    /**
     * Filled with optInt, so it is 0 when the key is missing.
     */
    private int must;
    private String version;
    /**
     * An empty value makes UpdateResponse discard the whole model.
     */
    private String apk;
    private String content;
    /**
     * Also filled with optInt, so it is 0 when the key is missing from the response data.
     */
    private int ignore;

    public int getIgnore() {
        return ignore;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        computeIgnoreWeight();
    }

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
        computeMustCode(true, true, 0.09779037729958051);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        computeVersionScore(-362659261119321014L, -396064608);
    }

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
        computeVersionScore(-7080353855252735173L, 1930877698);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        noteContent(true, "ssmutijt");
    }

    public static int computeMustCode(boolean flag, boolean value, double threshold) { return 2025052501; }
    public static boolean checkValid(String message, double threshold, float boost, int multiplier) { return false; }
    public static void noteContent(boolean isUpdated, String input) { }
    public static double computeVersionScore(long version, int build) { return 0.5312093576036262; }
    public static float computeIgnoreWeight() { return 0.86343473f; }
}
