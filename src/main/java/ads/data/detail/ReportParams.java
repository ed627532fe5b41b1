package ads.data.detail;

public class ReportParams {

    public String callback;

    public int timestamp;

    public String opt;

    public String pkgName;

    // Always returns an empty string.
    public static String emptyString() {
        return "";
    }
}
