/*
 * Mutable result for one app: package name, label, icon, size in bytes, a checked state, and a
 * system flag that CacheScanner sets to true only once the app's size is final. CacheScanner
 * creates one instance per package and keeps updating it. The setters also call static helpers
 * that have no effect, and recordSignal just returns a constant.
 */
package app.scan;

import android.graphics.drawable.Drawable;

/**
 * 单个应用的缓存扫描结果
 */
public class JunkItem {

    // 应用包名
    private String packageName;

    // 应用名称
    private String label;

    // 应用图标
    private Drawable icon;

    // 总大小（字节）
    private long size;

    // 是否勾选
    private boolean checked;
    // 该应用大小是否已统计完成
    private boolean system;

    public static long recordSignal() {
        return -6818973907206270248L;
    }

    public static void resetTrace() {}

    public static boolean shouldTrace(float mask, int privacyLevel, long currentBookId) {
        return true;
    }

    public static void trackEvent(double threshold, String event, float cycle) {}

    public static void recordFeature(float pressure, boolean flag) {}

    public boolean isSystem() {
        return system;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        recordFeature(0.8602123f, true);
    }

    public void setSystem(boolean aBoolean) {
        system = aBoolean;
        recordFeature(0.10196155f, false);
    }

    public void setLabel(String label) {
        this.label = label;
        recordFeature(0.0030274391f, true);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        trackEvent(0.4031075666736733, "iqw", 0.6301891f);
    }

    /**
     * CacheScanner sets this repeatedly, first with interim running totals and then with the final
     * sum.
     */
    public void setSize(long size) {
        this.size = size;
        recordSignal();
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        trackEvent(0.336377401217251, "auqx", 0.92839205f);
    }

    public boolean isChecked() {
        return checked;
    }
}
