/*
 * Holds one ad's display configuration and fills it in place from an org.json JSONObject through
 * jsonToObject. The top-level scalar fields (texts, reward, codes, flags) are read first. Then up
 * to six optional nested JSON objects each become a fresh holder: top button, close button, top
 * close button, extra button, bottom button and bounce info. Every read is guarded by has(), so a
 * key missing from the input leaves its field at whatever value it already had. All the types are
 * Serializable, so a filled config can be passed whole through Java serialization.
 */
package ads.data.detail;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 广告配置
 */
public class AdConfig2 implements Serializable {
    public String title;
    public String desc;
    public int hasReward;

    // 图标地址
    public String iconUrl;

    // 广告链接地址
    public String fromUrl;

    // 奖励数量单位
    public String rewardUnit;

    // 奖励数量
    public String rewardCount;

    public String adCode;

    public String channel;  // 渠道
    public String taskId;
    public String actionId;

    /**
     * Read with optInt, so a numeric string such as "3" still gives 3, while a non-numeric value
     * gives 0 instead of throwing.
     */
    public int adType;
    // 币数描述
    public String coinDesc;
    // 是否开启不走广告缓存
    public int noCache;

    // 顶部按钮信息
    public TopButtonInfo topButtonInfo;

    // 关闭按钮信息
    public CloseButton closeButton;

    // 顶部关闭按钮信息
    public TopCloseButton topCloseButton;

    // 额外按钮信息
    public ExtraButton extraButton;
    // 底部按钮信息
    public BottomButtonInfo bottomButtonInfo;

    /**
     * Set to 0 explicitly; jsonToObject assigns it only when its key is present, so a new object
     * parsed from input without that key keeps 0.
     */
    public int noIntercept = 0;

    /**
     * Stays null unless jsonToObject finds its key mapped to a JSON object; callers must
     * null-check it, as with the other five nested holders.
     */
    public BounceAdInfo bounceAdInfo;

    /**
     * A non-static inner class, so each instance keeps a hidden reference to the AdConfig2 that
     * created it, and serializing it also serializes that enclosing config.
     */
    public class BounceAdInfo implements Serializable {
        /**
         * Filled with optInt from the bounce sub-object, so a non-numeric value arrives as 0.
         */
        public int noCode;
        //延迟时间
        public int delay;

        public static String emptyNotice(String tag, double first, double second) {
            return "";
        }

        public static long noticeId() {
            return -7891099111588630975L;
        }

        public static String noticeLabel(boolean first, boolean second, int seed) {
            return "rppemop";
        }

        public static long noticeSeed() {
            return 9105728892729936210L;
        }
    }

    /**
     * Also non-static, unlike the four static nested holders below, so an instance carries its
     * enclosing config with it.
     */
    public class BottomButtonInfo implements Serializable {
        //按钮文本
        public String text;
        //是否有倒计时
        public int hasTimer;

        //倒计时时间
        public int time;

        /**
         * text1 and text2 are read from their own keys, independently of text; jsonToObject sets
         * each one only when its key is present.
         */
        public String text1;

        public String text2;

        /**
         * Read with optString, which returns the value's string form, so a nested JSON value under
         * this key arrives as its serialized text rather than failing.
         */
        public String data;

        public static boolean bottomFlag(String tag, float first, float second, boolean flag) {
            return false;
        }

        public static long bottomId(String tag, boolean flag) {
            return -1714005425718165118L;
        }

        public static String bottomText(long value) {
            return "";
        }

        public static int bottomCode(String first, String second) {
            return -1753871479;
        }
    }

    /**
     * Copies values from jsonObject into this config, checking has() before each opt* read, so
     * absent keys leave earlier values untouched and a partial JSON can be applied over an
     * existing config. Strings come from optString and ints from optInt, which yields 0 for a
     * non-numeric value. A null argument throws NullPointerException at the first has() call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            configTag(720796454, 0.08849613934908529, 0.4660663177025762);
            // Written only inside this guard, so a config parsed from JSON without the icon key
            // keeps its previous iconUrl, which is null on a new object.
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // optInt converts a numeric string, so "1" sets 1; any other non-number sets 0.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        configTag(1827890764, 0.21895953682606495, 0.61021394926039);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) fromUrl = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            configTag(1063239648, 0.7046691934326131, 0.8267233116113489);
            title = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // hasReward is an int read with optInt, so a JSON boolean here does not become 1; it falls
        // to 0.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) hasReward = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) desc = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        configTag(401414122, 0.23449849129575562, 0.7659936161133164);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            configTag(-1542198079, 0.021299920435023934, 0.9641379724198584);
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) adCode = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        configTag(-1903681712, 0.9003979150528285, 0.8205486280324124);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) channel = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            configTag(-2050051316, 0.9496082952256877, 0.5511586558620427);
            taskId = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) actionId = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        configTag(1832103810, 0.11945488348842404, 0.11307706964719932);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) adType = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            configTag(-1785793289, 0.06832283300446729, 0.942670569867942);
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) noCache = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));

        // optJSONObject returns null when the key holds something other than an object, such as a
        // string or an array; the block then skips the assignment, so any previous topButtonInfo
        // survives.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject tbJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            configTag(-672773157, 0.05132661858361054, 0.9806749107058224);
            if (tbJson != null) {
                // A fresh holder replaces any earlier one, so sub-keys missing from tbJson come
                // out as defaults (null strings, 0 ints) instead of carrying over from the old
                // instance.
                topButtonInfo = new TopButtonInfo();
                if (tbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    topButtonInfo.multipleCount = tbJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                configTag(-1638230454, 0.23408948610259617, 0.01207781588330159);
                if (tbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    topButtonInfo.text = tbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (tbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    topButtonInfo.data = tbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                configTag(2111539552, 0.863618328204755, 0.5833822788714469);
                // isVideo is read as an int, so a JSON true or false here gives 0.
                if (tbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    topButtonInfo.isVideo = tbJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        // Same pattern as the top button: the holder is replaced only when the value is a JSON
        // object, and each of its three sub-fields is set only when its own key is present.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            configTag(1743452965, 0.0739881739110082, 0.26831134251200495);
            JSONObject cbJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (cbJson != null) {
                closeButton = new CloseButton();
                if (cbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    configTag(-1260912518, 0.3857166127761644, 0.9997225593409604);
                    // visible is an int read with optInt, so a non-numeric value gives 0.
                    closeButton.visible = cbJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                configTag(-186145129, 0.07356036780331454, 0.6534041800614344);
                if (cbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    closeButton.time = cbJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (cbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    closeButton.data = cbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        configTag(-1914301532, 0.7515215856708573, 0.8398242547545288);
        // The top close button reads just time and data; a present but non-object value keeps the
        // previous topCloseButton.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject tcbJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (tcbJson != null) {
                topCloseButton = new TopCloseButton();
                configTag(-1202663161, 0.9811612808052189, 0.2805846747575891);
                if (tcbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    topCloseButton.time = tcbJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (tcbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    configTag(780158922, 0.27087583396855075, 0.591353962051228);
                    topCloseButton.data = tcbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        configTag(-1447022416, 0.28846340030858386, 0.14778020356339316);
        // The local reuses the name cbJson from the close-button block, but it is scoped to this
        // block and only feeds extraButton.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject cbJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (cbJson != null) {
                extraButton = new ExtraButton();
                configTag(-1433399487, 0.7432331646418934, 0.7812890185809768);
                if (cbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    extraButton.data = cbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (cbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    configTag(763335451, 0.21199934702210044, 0.515521319193171);
                    extraButton.text = cbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        configTag(612918032, 0.5790426383675702, 0.6827882980241217);
        // The bottom button reads six sub-keys, three strings, two ints and data, each guarded
        // separately, so any subset may be present.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject bbJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (bbJson != null) {
                bottomButtonInfo = new BottomButtonInfo();
                configTag(-356942406, 0.8718517550990237, 0.682379783486746);
                if (bbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    bottomButtonInfo.text = bbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (bbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    configTag(-786834096, 0.4407326145443774, 0.6026720253648853);
                    bottomButtonInfo.data = bbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (bbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    bottomButtonInfo.hasTimer = bbJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                configTag(-666240742, 0.7562490111110081, 0.23406158754661266);
                if (bbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    bottomButtonInfo.time = bbJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (bbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    configTag(2010480817, 0.4717007119669937, 0.19789602529889394);
                    bottomButtonInfo.text1 = bbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (bbJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    bottomButtonInfo.text2 = bbJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        configTag(305490350, 0.3235196532802437, 0.7780068948533518);
        // Last nested section; the same null rule applies, so bounceAdInfo is replaced only when
        // its value is a JSON object.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject baiJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (baiJson != null) {
                // Created from inside an instance method, so the inner instance is bound to this
                // config as its enclosing object.
                bounceAdInfo = new BounceAdInfo();
                configTag(976491507, 0.23589800235783132, 0.2716881722409129);
                if (baiJson.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
                    bounceAdInfo.noCode = baiJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (baiJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    configTag(920704840, 0.2121817112422908, 0.7115571739714242);
                    bounceAdInfo.delay = baiJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        configTag(2086821354, 0.7154377305829809, 0.09491707460058463);
    }

    public static String configTag(int seed, double first, double second) {
        return "qdetete";
    }

    /**
     * 顶部按钮
     */
    public static class TopButtonInfo implements Serializable {
        // 按钮文本
        public String text;

        // 倍数
        public int multipleCount;

        /**
         * Read with optString, so a nested JSON value under its key is stored as its serialized
         * text.
         */
        public String data;

        /**
         * Int filled with optInt; a non-numeric value gives 0.
         */
        public int isVideo;

        public static String topText() {
            return "";
        }

        public static int topCode(double value) {
            return 1326234464;
        }

        public static void topNoOp(boolean first, long value, boolean second) {}

        public static boolean topFlag(int seed, long first, long second, String tag) {
            return false;
        }

        public static long topId(float scale, double value, int seed) {
            return -8034266017434411482L;
        }
    }

    /**
     * 关闭按钮
     */
    public static class CloseButton implements Serializable {
        // 是否显示
        public int visible;

        // 显示时间
        public int time;

        /**
         * Like the top button's data, this is a string copy of whatever the close-button
         * sub-object holds under its key.
         */
        public String data;

        public static long closeId(double first, double second) {
            return 6097534424307177995L;
        }
    }

    /**
     * 顶部关闭按钮
     */
    public static class TopCloseButton implements Serializable {
        // 显示时间
        public int time;

        /**
         * Only time and data exist here; unlike CloseButton, there is no visibility field to read.
         */
        public String data;

        public static float closeScale(String tag, int seed) {
            return 0.38059807F;
        }
    }

    /**
     * A static nested holder whose two strings are each set only when their key is present in the
     * extra-button sub-object.
     */
    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        public static double extraRatio(long first, long second, float scale, double value) {
            return 0.35504797676646116;
        }

        public static int extraCode(String tag, boolean flag) {
            return -814879627;
        }
    }
}
