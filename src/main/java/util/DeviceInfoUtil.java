package util;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ad.config2.AdConfig2;
import ads.init.AdSdkManager;

/** The web pages' key-value storage (writeData / readData / removeData) and the ad switch they check. */
public final class DeviceInfoUtil {

    private static MMKV store() {
        return MMKV.mmkvWithID("web_storage");
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** True while the server's ad strategy has ads turned on. */
    public static boolean isAdEnabled() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getTurn() > 0;
    }

    public static void putString(String key, String value) {
        store().encode(key, value);
    }

    public static String getString(String key) {
        return store().decodeString(key);
    }

    public static void remove(String key) {
        store().removeValueForKey(key);
    }
}
