/*
 * Fills a flat ad summary from a JSON object: title, three text lines and ad code, plus optional
 * top-button and close-button sub-objects. Keys come from StringDecoder.decode at call time. Each
 * scalar field is set only when its key is present. Each sub-object is rebuilt only when its key
 * maps to a JSON object; otherwise the previous value stays. defaultStamp and combineStamp return
 * constants that jsonToObject discards, so they do not affect the parsed values. fromUrl is not
 * assigned by jsonToObject.
 */
package ads.data.detail;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdSummary implements Serializable {
    /**
     * 文字
     */
    public String text1;
    /**
     * Like text1, null until jsonToObject finds its key.
     */
    public String text2;
    public String text3;
    public String title;
    public String adCode;//广告业务参数
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    /**
     * Not touched by jsonToObject, so it keeps whatever was assigned directly.
     */
    public String fromUrl;

    /**
     * Strings are read with optString, which turns a non-string value into its text, so a numeric
     * 12 becomes "12". The two nested buttons are parsed after the flat fields, top button first.
     * Each nested button needs both has() and a non-null optJSONObject before its object is
     * created.
     */
    public void jsonToObject(JSONObject object) {
        // 字段名在运行时解码
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultStamp();
            // Assigned only when the key is present, so a missing title keeps its earlier value.
            title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            combineStamp(3950281350034483633L, "");
            text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultStamp();
            text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        defaultStamp();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        defaultStamp();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Null when the value is not a JSON object, for example a string or a number.
            JSONObject topButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // Replaces any earlier top button, so fields missing from this JSON fall back to 0
                // or null.
                topButtonInfo = new TopButtonInfo();
                combineStamp(6215702178580800724L, "");
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    combineStamp(1565772527702189118L, "");
                    topButtonInfo.text = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.able = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                defaultStamp();
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 0 means no video and 1 means show one, per the field comment; a non-numeric
                    // value reads as 0.
                    topButtonInfo.isVideo = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        combineStamp(9070264409137345117L, "");
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObject != null) {
                // New instance each parse; visible and time default to 0 and data to null when
                // their keys are absent.
                closeButton = new CloseButton();
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    combineStamp(-6501109805017118516L, "");
                    closeButton.visible = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                defaultStamp();
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        combineStamp(-5484368728479955379L, "");
    }

    /**
     * Always returns the same constant; no state is read or written.
     */
    public static long defaultStamp() {
        return 7404216370647160479L;
    }

    /**
     * Ignores both arguments and always returns one fixed value.
     */
    public static long combineStamp(long value, String label) {
        return -4522006063406801561L;
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * Returns true for every code and value.
         */
        public static boolean isValidCode(String code, int value) {
            return true;
        }

        /**
         * Returns the same constant for all inputs.
         */
        public static int computeDelay(int value, long time) {
            return -1637579367;
        }

        public static void applyStyle(int style, boolean flag, long first, long second) {
        }
    }


    public static class TopButtonInfo implements Serializable {
        public int able;
        public int isVideo;//是否需要弹视频 0 不需要 1 需要;
        public String text;
        public String data;//任务数据返回值,标识具体某一个任务

        public static float getAlphaRatio(long first, long second) {
            return 0.14267999F;
        }

        public static int getMaxCount() {
            return -1071458909;
        }

        public static float measureScale(double width, double height, int count) {
            return 0.84422785F;
        }

        public static long calcButtonWidth(int first, int second, boolean flag, double ratio) {
            return 3269131665262494963L;
        }
    }
}
