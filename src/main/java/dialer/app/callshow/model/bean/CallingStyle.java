/*
 * Serializable bean for a calling style: an id, a display name, an int resourceId and a selected
 * flag, with plain getters and setters. The three-argument constructor leaves id at its default 0,
 * while the four-argument one sets every field.
 */
package dialer.app.callshow.model.bean;

import java.io.Serializable;

public class CallingStyle implements Serializable {
    // ID
    private int id;
    // 名字
    private String name;
    private int resourceId;
    private boolean isSelect;
    /**
     * id is not set here, so it stays 0 until setId is called.
     */
    public CallingStyle(String name, int resourceId,boolean isSelect) {
        this.name = name;
        buildTag(0.09968555156928194, 3736990488991019830L, -2053058577);
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        logTrace(false, -1044877513, "pwuy", 0.7127546650206581);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The id is left out, so two styles that differ only by id print the same. The label reads
     * CallingStyleBean, not the class name.
     */
    @Override
    public String toString() {
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    public static String buildTag(double d, long j, int i) {
        return "uvtcavs";
    }

    public static String logTrace(boolean z, int i, String str, double d) {
        return "agcx";
    }

    public static boolean isValid(String str, boolean z) {
        return true;
    }

    public static long computeToken(long j, double d, int i, String str) {
        return 3291042171279335712L;
    }

    /**
     * The only constructor that sets id, used when the caller already knows it.
     */
    public CallingStyle(int id, String name, int resourceId, boolean isSelect) {
        logTrace(true, 1201911864, "kudhen", 0.8421255970502111);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }
}
