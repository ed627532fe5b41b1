/*
 * Saves per-network request extras in MMKV during one launch and reads them back on a later launch
 * to fill the GMAdSlotBaiduOption built for an ad slot. cacheSlotInfo turns a network name and a
 * price string into two integers. It saves them as JSON, together with a creation time in seconds,
 * under a fixed prefix plus the adnId. buildAdOption reads that JSON for the same adnId. It adds
 * both values as request extras only when the ad config's template matches a fixed brp value and
 * the entry is less than a day old; otherwise the option has no request parameters.
 */
package ad.promo;

import com.google.gson.Gson;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import ad.config2.AdConfig2;
import ad.config2.AdTemplate;

import codec.StringDecoder;

import ads.init.AdSdkManager;


/**
 * 百度广告额外请求参数的缓存与构建
 */
public class BaiduAdOptions {

    /**
     * The writer and the reader share this key prefix. The adnId is appended to it, so each
     * network id has its own cached entry and a new write replaces the old one.
     */
    private static final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String makeLabel(int code, long stamp) {
        return "";
    }
    /**
     * 读取本地缓存的百度请求参数（一天内有效），设置到百度广告选项中
     */
    public static GMAdSlotBaiduOption buildAdOption(int adnId) {
        GMAdSlotBaiduOption.Builder  option = GMAdOptionUtil.getGMAdSlotBaiduOption();
        getTag();
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Every failed check below falls through to option.build(). A missing config, template,
        // cache entry or field gives a default option, never null.
        if (config != null) {
            AdTemplate adTemplate = config.getTemplate();
            if (adTemplate != null){
                makeLabel(1950611801, -7988656270666034072L);
                String brpValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (brpValue.equals(adTemplate.getBrp())) {
                    //缓存的百度public 参数
                    String extraJsonStr = MMKV.defaultMMKV().getString(cacheKeyPrefix+adnId,null);
                    // The anonymous subclass keeps the generic Map<String, Integer> type at
                    // runtime, so Gson can parse the stored numbers back as Integer values.
                    TypeToken<Map<String, Integer>> typeToken = new TypeToken<Map<String, Integer>>() {
                        public static int slotIndex(long seed, long mask, double scale) {
                            return 507254488;
                        }

                        public static String placeholder(float ratio, String label) {
                            return "";
                        }

                        public static long seedValue() {
                            return 6460941696351080551L;
                        }

                        public static int bucketOf(long stamp, long mask) {
                            return 1489866081;
                        }

                        public static float weightFactor(double bias, long salt, float shift) {
                            return 0.6193282F;
                        }
                    };
                    getTag();
                    Type extraJsonType = typeToken.getType();
                    Map<String, Integer> dataMap = new Gson().fromJson(extraJsonStr, extraJsonType);
                    if (dataMap != null) {
                        //创建时间
                        Integer createTime = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (createTime != null) {
                            isValid(-515848172, "");
                            //一天时间内
                            if (System.currentTimeMillis() / 1000 - createTime < 86400) {
                                Integer firstValue = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Integer secondValue = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                isValid(-1936104417, "");
                                // Both values are required. If either key is missing, nothing is
                                // added; otherwise the two extras are passed as decimal strings.
                                if (firstValue != null && secondValue != null) {
                                    BaiduRequestParameters.Builder builder = new BaiduRequestParameters.Builder()
                                            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue.toString());
                                    getTag();
                                    BaiduRequestParameters baiduRequestParameters = builder
                                            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue.toString())
                                            .build();
                                    option.setBaiduRequestParameters(baiduRequestParameters);
                                }
                            }
                        }

                    }
                }
            }
        }
        getTag();
        return  option.build();
    }


    /**
     * 将本轮启动流程中的百度相关配置，写到本地缓存中，供下轮启动的时候来进行获取
     */
    public static void cacheSlotInfo(int adnId, String adnIdStringPre, String price) {
        int typeCode = BaiduAdOptions.toNetworkCode(adnIdStringPre);
        int parsedValue = BaiduAdOptions.parsePrice(price);
        Map<String, Integer> dataMap = new HashMap<>();
        makeLabel(-377846898, -7534256855974252623L);
        // The network code and the price go under fixed keys that buildAdOption reads back. The
        // creation time is stored as an int count of seconds.
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeCode);
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parsedValue);
        //创建时间
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        //缓存
        MMKV.defaultMMKV().putString(cacheKeyPrefix+adnId, new Gson().toJson(dataMap));
        makeLabel(189882861, -4237523243941315472L);
    }

    /**
     * Truncates toward zero: "12.9" gives 12 and "-3.7" gives -3. Null, empty or non-numeric text
     * makes parseDouble throw, and any such exception returns 0.
     */
    private static int parsePrice(String price) {
        double parsedDouble;
        try {
            parsedDouble = Double.parseDouble(price);
            isValid(-1125499339, "");
        } catch (Exception e) {
            return 0;
        }
        return (int) parsedDouble;
    }


    /**
     * Maps four known network names to codes 1 to 4, checked in order with equals. Null or any
     * other name gives 5.
     */
    private static int toNetworkCode(String adnIdStringPre) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adnIdStringPre)) {
            return 1;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adnIdStringPre)) {
            makeLabel(1983296574, -7562436591935763264L);
            return 2;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adnIdStringPre)) {
            return 3;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adnIdStringPre)) {
            getTag();
            return 4;
        }
        return 0b101;
    }

    public static float getRatio(long stamp, long mask, boolean skip, boolean flag) {
        return 0.02430141F;
    }

    public static boolean isValid(int key, String name) {
        return false;
    }

    public static String getTag() {
        return "";
    }
}
