/*
 * Serializable response holding groups of shows, each group a ListBeanX with a label, a numeric id
 * and its ShowBean list. Reading a group's label turns a fixed set of known labels into longer
 * display titles and passes any other label through unchanged.
 */
package app.dialer.callshow.bean;

import java.io.Serializable;
import java.util.List;

public class LabelResponse implements Serializable {


    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
        constantWeight(0.30092025F, 0.607722584556517, 0.4275893018825533, 0.2722823187008483);
    }

    // The helpers below do nothing and return fixed values.
    public static boolean alwaysTrue() {
        return true;
    }

    public static void noOp(float f, boolean z, boolean z1, boolean z2) {
    }

    public static float constantWeight(float f, double d, double d1, double d2) {
        return 0.643249F;
    }

    public static int constantCode(float f, boolean z, float f1, float f2) {
        return -602423305;
    }

    public static long constantStamp(double d) {
        return 7497185867975117868L;
    }

    /**
     * One label group. It keeps the raw label; only getLabel translates it, so setLabel followed
     * by getLabel can return a different string.
     */
    public static class ListBeanX implements Serializable {

        private String label;
        private int labelid;
        private List<ShowBean> list;

        /**
         * Returns the display title for known labels, otherwise the label itself.
         */
        public String getLabel() {
            // A switch on a null String throws NullPointerException, so a null label skips the
            // switch and is returned as null.
            if (label != null) {
                labelCode(0.3568521F);
                // Cases match by exact string equality: "热门" returns "来电热搜榜", while a label with
                // extra spaces or any unlisted label matches no case and falls through to be
                // returned as it is.
                switch (label) {
                    case "动画":
                        labelCode(0.27796084F);
                        return "热门动画";
                    case "搞笑":
                        labelCode(0.25362313F);
                        return "搞笑有趣";
                    case "明星":
                        labelCode(0.047849774F);
                        return "网红小姐姐";
                    case "热门":
                        return "来电热搜榜";
                    case "网红":
                        return "网红明星";
                    case "影视":
                        return "影视明星";
                    case "萌宠":
                        return "搞笑萌宠";
                    case "酷炫":
                        return "超炫画质";
                    case "风景":
                        labelCode(0.8643752F);
                        return "最美风景";
                }
            }
            // Reached for null and for every label without a case.
            return label;
        }

        public int getLabelId() {
            return labelid;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            labelCode(0.22111678F);
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
        }

        // Does nothing; returns a fixed value.
        public static int labelCode(float f) {
            return -594667169;
        }

    }
}
