/*
 * Holds two text values, a nested config and an icon, filled from an org.json object by
 * jsonToObject. Each value is read only when its decoded key is present, so a missing key leaves
 * that field as it was. The config and icon are built only when their value is a JSON object, and
 * the icon also needs its own key.
 */
package ads.data.detail;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdInfo implements Serializable {

    public String text1;
    public String text2;
    public AdConfig2 adConfig;
    public Icon icon;

    /**
     * Only assigns and never clears, so text1 and text2 keep earlier values when a later object
     * lacks their keys.
     */
    public void jsonToObject(JSONObject o) {
        if (o.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString turns a non-string value, such as the number 5, into its text "5".
            text1 = o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        constantLong(-342422961, 0.4322537042379917, 0.6489701F);
        if (o.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (o.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            constantLong(932353405, 0.13129435480505391, 0.95181847F);
            // optJSONObject gives null when the value is not an object, and the null check then
            // leaves adConfig unchanged.
            JSONObject jsonObject = o.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // A new AdConfig2 replaces any earlier one, so a key missing here leaves its field
                // at the default of 0 or null, not the old value.
                adConfig = new AdConfig2();

                //各个字段加判断
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    constantLong(173827979, 0.3046371087189097, 0.819555F);
                    // optInt parses numeric strings, so "15" becomes 15, and a value it cannot
                    // read as a number becomes 0.
                    adConfig.time = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                constantLong(672414070, 0.565316825183387, 0.009734333F);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (o.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            constantLong(-1202534092, 0.16327209144170696, 0.8888717F);
            JSONObject jsonObject = o.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));


            //icon不为空设置初始值，并且字段判断
            if (jsonObject != null && jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        constantLong(-1998665, 0.857344193053424, 0.9412719F);
    }

    // Always returns a fixed value; the arguments are ignored.
    public static long constantLong(int i, double d, float f) {
        return 2794364550141331063L;
    }


    /**
     * jsonToObject never fills these fields, so only other code can set them.
     */
    public static class TextInfo implements Serializable {
        public int number;//数量
        public String unit; //单位    币

        // Does nothing.
        public static void ignoreTextValue(String s, long l) {}

        // Does nothing.
        public static void ignoreNumbers(float f, double d) {}
    }

    /**
     * This plain holder is filled field by field in jsonToObject, and time and adType stay 0 when
     * their keys are absent.
     */
    public static class AdConfig2 implements Serializable {
        public int time; //倒计时时间
        public String adCode;//激励视频ID
        public int adType;//激励视频类型

        // Always returns a fixed value; the arguments are ignored.
        public static double constantRatio(String s, long l, double d, double d1) {
            return 0.8079943967069081;
        }

        // Always returns a fixed value.
        public static float constantFloat() {
            return 0.791136F;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        // Always returns a fixed value; the arguments are ignored.
        public static int constantInt(boolean z, long l, String s, double d) {
            return 1014234492;
        }
    }
}
