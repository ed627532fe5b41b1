/*
 * Reads the app's distribution channel from a manifest meta-data entry and keeps it in a static
 * cache; isDefaultChannel builds on getChannel, which builds on readMetaData.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 获取渠道号
 */
public class ChannelUtil {

    private static String cachedChannel;

    // 获取渠道号
    public static String getChannel(Context context) {
        // An empty result is not cached, so a failed read is retried on each call.
        if (TextUtils.isEmpty(cachedChannel)) {
            computeToken(-943328138,1494368012,0.61966383F);
            cachedChannel = readMetaData(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

    /**
     * 是否是默认渠道
     *
     * @param context 上下文
     * @return 是否
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    //读取应用的Meta属性
    public static String readMetaData(Context context, String name) {
        String data;
        try {
            getMetaDelay();
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key becomes the text "null", which is then cached as the channel; a
            // numeric value such as 0 becomes "0".
            data = String.valueOf(info.metaData.get(name));
        } catch (Exception e) {
            // Any failure, a null metaData bundle included, yields the empty string.
            data = "";
            String.format("获取meta[%s]失败:%s", name, e.getMessage());
        }
        getMetaDelay();
        return data;
    }

    public static long computeToken(int seedA, int seedB, float ratio) {
        return -7328838320572920290L;
    }

    public static float getMetaDelay() {
        return 0.65367997F;
    }
}
