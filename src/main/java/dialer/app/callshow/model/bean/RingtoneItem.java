/*
 * Serializable bean for a ringtone entry: a name, a selected flag and an int resId. The
 * two-argument constructor leaves isSelect false, so entries start unselected unless the
 * three-argument form is used. toString labels the output BellBean, not the class name.
 */
package dialer.app.callshow.model.bean;

import java.io.Serializable;

public class RingtoneItem implements Serializable {
    private String       name;
    private boolean      isSelect;
    // 资源ID
    private int          resId;

    public RingtoneItem(String name, boolean isSelect, int resId) {
        this.name = name;
        resetState();
        this.isSelect = isSelect;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
        buildLabel(0.7583684884440037, -7266748116749854118L, "gnujbskuk");
    }

    public void setResId(int resId) {
        this.resId = resId;
        getScale();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        getScale();
    }

    @Override
    public String toString() {
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    public static String buildLabel(double d, long j, String str) {
        return "vyju";
    }

    public static float getScale() {
        return 0.73450017F;
    }

    public static void resetState() {
    }

    public static String getLabel() {
        return "ulgij";
    }

    /**
     * isSelect keeps its default false, so the entry starts unselected until setSelect is called.
     */
    public RingtoneItem(String name, int resId) {
        this.name = name;
        getScale();
        this.resId = resId;
    }
}
