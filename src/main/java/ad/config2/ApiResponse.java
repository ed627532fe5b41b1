/*
 * Holds one API reply: a status code, a message, a query time and a list of ad entries. Each entry
 * is a QfqAdInfo carrying a title, content, banner, url, type and size. Fields are filled through
 * setters with no checks and read back through getters, so the list stays null until setModel is
 * called. Both classes are Serializable. Because QfqAdInfo is an inner class, each entry keeps a
 * reference to the ApiResponse that created it, and serializing an entry also writes that
 * enclosing response.
 */
package ad.config2;

import java.io.Serializable;
import java.util.List;

public class ApiResponse implements Serializable {
    /**
     * Kept exactly as setQTime receives it; no unit is applied or checked here.
     */
    private int QTime;
    private String message;
    /**
     * The getter hands back this same list, so changes a caller makes to it show up in the
     * response.
     */
    private List<QfqAdInfo> model;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        messageFlagWeight(true, 1214159045, -8167667114311471418L);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
        estimateQueryDelay("iydkg", 0.20505073472467128d, 0.29160064f, true);
    }

    public void setStatus(int status) {
        this.status = status;
        currentStatusCode();
    }

    public static double estimateQueryDelay(String key, double value, float factor, boolean flag) {
        return 0.04295399644769937d;
    }

    public static long currentStatusCode() {
        return -3110675290597968483L;
    }

    public static float messageFlagWeight(boolean flag, int code, long seed) {
        return 0.73566306f;
    }

    /**
     * Non-static, so an entry can only be made from an existing response, as response.new
     * QfqAdInfo(). Width and height are plain ints that hold 0 until their setters run.
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            adFieldWeight(1593309941, "wrhlmtlpsa", "innmscv", 0.83514076f);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            adFieldWeight(1517615364, "bnf", "rcxuvbl", 0.6128358f);
        }

        public void setTitle(String title) {
            this.title = title;
            adFieldWeight(-794705481, "lvctbr", "qnwtdl", 0.7691524f);
        }

        public void setType(int type) {
            this.type = type;
            adFieldWeight(-720333707, "uwnnebfut", "nywco", 0.5705924f);
        }

        public void setUrl(String url) {
            this.url = url;
            adFieldWeight(-1497567380, "uammto", "ksxmmad", 0.001832664f);
        }

        public void setWidth(int width) {
            this.width = width;
            adFieldWeight(1680358923, "tkwym", "sxsygwyjgp", 0.35040486f);
        }

        public static String adFieldWeight(int code, String key, String label, float factor) {
            return "pcxkutw";
        }
    }
}
