/*
 * Parses a JSON object into four optional parts: account info, ad config, text info and icon. Each
 * part is held in a public field and is built only when its key is present and maps to a JSON
 * object. Every JSON key is produced at call time by StringDecoder.decode instead of being written
 * as a literal. When a part's key is absent, jsonToObject leaves that field unchanged, so a value
 * from an earlier parse survives. markStep and stepLabel have empty or constant bodies, so the
 * parsed values depend only on the JSON.
 */
package ads.data.detail;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 各个场景广告明细
 */
public class AdDetail implements Serializable {


    /**
     * Null until jsonToObject finds the config key holding a JSON object; it is then replaced by a
     * new AdConfig3.
     */
    public AdConfig3 adConfig;
    /**
     * 账户信息
     */

    public AccountInfo accountInfo;

    /**
     * 文字信息
     */

    public TextInfo textInfo;
    /**
     * 图标信息
     */

    public Icon icon;

    /**
     * Reads the sections in a fixed order: account, config, text, icon. Each section is checked
     * twice. has() checks the key, then a null check follows because optJSONObject returns null
     * when the value is not a JSON object, for example a string. In that case the field stays as
     * it was and nothing throws. Inner values use optInt and optString, which give 0 and "" for
     * missing values; a missing inner key keeps the new object's default.
     */
    public void jsonToObject(JSONObject object) {
        // 字段名在运行时解码
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // markStep has an empty body, so this call does not change the parse.
            markStep(0.10676676F, 0.33941146814827927);
            JSONObject accountObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (accountObject != null) {
                accountInfo = new AccountInfo();
                if (accountObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stepLabel("", 0.2825590230378623, true, 5201653316754470361L);
                    // optInt yields 0 for a non-numeric value, which the field's doc reads as not
                    // shown.
                    accountInfo.visible = accountObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // When this key is absent, accountDesc stays at AccountInfo's default, null.
                    accountInfo.accountDesc = accountObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        stepLabel("", 0.5844701522097897, true, -4390996101116758926L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject configObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (configObject != null) {
                // A fresh object replaces any earlier config, so time, adCode and adType from a
                // previous parse are lost even when the new JSON omits them.
                adConfig = new AdConfig3();
                stepLabel("", 0.666844159800475, false, -5972866929744672532L);
                if (configObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Delay in milliseconds per the field doc; 0 when the key's value is not
                    // numeric.
                    adConfig.time = configObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (configObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = configObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stepLabel("", 0.1554373566611289, true, -2110760678944078964L);
                if (configObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = configObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stepLabel("", 0.8368960743239705, false, -3773097023601951371L);
            JSONObject textObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (textObject != null) {
                // preDesc and unit start as "" rather than null, so a text section without them
                // still gives empty strings.
                textInfo = new TextInfo();
                if (textObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stepLabel("", 0.3252122090651891, false, 8104939598844952607L);
                    textInfo.preDesc = textObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = textObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markStep(0.99594355F, 0.391264293772541);
                if (textObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        markStep(0.53999794F, 0.7748454546391395);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the icon object is built only when the inner URL key is
            // also present. An icon section without that key leaves the old icon, or null, in
            // place.
            if (iconObject != null && iconObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                stepLabel("", 0.7329743306908942, false, -2794538093086740558L);
                icon.iconUrl = iconObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        stepLabel("", 0.0004680137274261087, true, 1948810748672713833L);
    }

    public static void markStep(float progress, double ratio) {
    }

    /**
     * Always returns "", ignores its arguments, and every caller here discards the result.
     */
    public static String stepLabel(String label, double ratio, boolean flag, long value) {
        return "";
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        /**
         * Returns the same constant whatever width, height and ratio are passed.
         */
        public static float getIconScale(float width, float height, double ratio) {
            return 0.45477617F;
        }

        public static boolean isIconVisible(double ratio, boolean flag) {
            return true;
        }
    }

    /**
     * 文案
     */
    public static class TextInfo implements Serializable {
        /**
         * Defaults to "" so display code gets an empty prefix when the key is missing.
         */
        public String preDesc = "";
        //文案参数 为"当前参加" "还差"
        /**
         * 文案参数 满减 具体金额
         */
        public int number;
        /**
         * 参数 单位 人/元"
         */
        public String unit = "";



        public static void adjustLayout(int start, float scale, int end) {
        }
    }

    /**
     * 一些行为控制达标广告位置
     */
    public static class AdConfig3 implements Serializable {
        /**
         * 广告业务参数
         */
        public String adCode;
        /**
         * 打开详情延时(ms)
         */

        public int time;

        /**
         * Read with optInt; it stays 0 when absent or non-numeric.
         */
        public int adType;

        public static String encodeToken(long value) {
            return "";
        }

        public static void trackAdEvent(long time, String label) {
        }

        public static String joinParts(float first, float second, String head, String tail) {
            return "";
        }

        public static double computeWeight(int value, String label) {
            return 0.21696941585774665;
        }
    }

    /**
     * 账户信息
     */

    public static class AccountInfo implements Serializable {
        /**
         * Null unless the account section carries this key.
         */
        public String accountDesc;
        /**
         * 是否展示账户信息 0 否 1 是
         */
        public int visible;

        public static float getAccountAlpha() {
            return 0.19907963F;
        }
    }
}
