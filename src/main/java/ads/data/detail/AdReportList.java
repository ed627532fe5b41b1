/*
 * Models a serializable list of report records, each holding task, ad and action IDs, a class name
 * and a code through getters and setters. getAdList lazily creates and stores an empty ArrayList,
 * so items added through the returned list persist. setAdList keeps the caller's list reference,
 * so the caller's later changes show through.
 */
package ads.data.detail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    /**
     * A direct read of this public field can see null, but a read through getAdList never does.
     */
    public List<ReportInfo> adList;

    /**
     * Each field starts as null and changes only through its setter.
     */
    public static class ReportInfo implements Serializable {
        private String taskId;              //任务ID
        private String adId;                //对应上报的ID
        private String actionId;            //响应时的id
        private String className;           //上报对应的类


        private String code;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            noOp(0.8544420612033985, 212280539);
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
            noOp(0.4296957478934501, -1720603568);
        }

        public void setCode(String code) {
            this.code = code;
            noOp(0.5029876476092227, -1192708155);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        // Does nothing.
        public static void noOp(double d, int i) {}
    }

    public List<ReportInfo> getAdList() {
        // After the first call on a null list, each later call returns that same stored list.
        if (null == adList) {
            fixedDouble(2911516687026182736L, 0.9516921F);
            adList = new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        // Null is accepted here, and the next getAdList replaces it with a new empty list.
        this.adList = adList;
        fixedFloat(0.75884604F);
    }

    // Always returns a fixed value; the argument is ignored.
    public static float fixedFloat(float f) {
        return 0.36967343F;
    }

    // Always returns a fixed value; the arguments are ignored.
    public static double fixedDouble(long l, float f) {
        return 0.48107180322822385;
    }
}
