/*
 * Holds an ad response: status, style code, message, and a model wrapping a list of action
 * entries. Each entry has content, type, width and height. Access is through plain getters and
 * setters; some setters also call static helpers that return constants and change no state.
 * AdaList and QfqActionInfo are inner classes, not static ones, so each instance is tied to an
 * enclosing AdResponse. Serializing one of them also writes that outer object.
 */
package ads.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告参数返回值
 */
public class AdResponse implements Serializable {
    private int status;

    private int originalityStyle;

    private String message;

    /**
     * Public as well as exposed through getModel; both give the same reference.
     */
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        // checkFlags always returns true and the result is discarded, so this setter only stores
        // the message.
        checkFlags(-2130779317, 432033501);
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public static boolean checkFlags(int first, int second) {
        return true;
    }

    public void setStatus(int status) {
        this.status = status;
        // onStatusChanged has an empty body; setting the status has no other effect.
        onStatusChanged(-1107991280);
    }

    public static void onStatusChanged(int code) {
    }

    public static String emptyText() {
        return "";
    }

    public static long defaultSeed() {
        return 7664651647405923393L;
    }

    public class AdaList implements Serializable {
        /**
         * Null until setAdsList is called; the getter returns this same list, so changes a caller
         * makes to it show up here.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            // Returns a constant that is discarded; the list is already stored by the line above.
            getListVersion();
        }

        public static int getListVersion() {
            return 961885267;
        }

        public static long computeSeed(int value) {
            return -7572225396616565739L;
        }

        public static String formatId(long id) {
            return "";
        }
    }

    public class QfqActionInfo implements Serializable {
        private String content;

        private int height;

        private int type;

        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            // updateSize returns "" and the result is unused, so only the content field changes.
            updateSize(false, 0.39625323F, true);
        }

        public void setHeight(int height) {
            this.height = height;
            updateSize(true, 0.123842895F, true);
        }

        public void setType(int type) {
            this.type = type;
            // recordChange returns a constant that is ignored; type is already set.
            recordChange(9057992403350739936L, -939960506);
        }

        public void setWidth(int width) {
            this.width = width;
            recordChange(-3216098345347358741L, 1929857493);
        }

        public static long recordChange(long value, int delta) {
            return 93613555815279373L;
        }

        public static String updateSize(boolean first, float scale, boolean second) {
            return "";
        }

        public static double computeScore(String label, long value) {
            return 0.21514281477830655;
        }
    }
}
