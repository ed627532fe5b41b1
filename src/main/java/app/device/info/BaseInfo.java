/*
 * Base for JSON request payloads: the constructor creates one shared object seeded with the
 * default locale's country and language, subclasses add their own entries to that same object in
 * toJsonObj, and a private helper builds a separate object from the ad SDK manager's identifiers
 * plus the locale.
 */
package app.device.info;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.util3.PlatformNames;
import app.util3.JsonUtils;

import ads.init.AdSdkManager;

public abstract class BaseInfo {
    /**
     * Because put replaces an existing key, subclasses that fill it again overwrite earlier values
     * instead of duplicating them.
     */
    public JSONObject jsObj;

    public BaseInfo() {
        noopLong(0.6387266781021405);
        jsObj = new JSONObject();
        try {
            // A failure on either locale entry is swallowed, so the object may hold fewer entries
            // but is never null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            noopVoid(0.08105236550540973);
        }
    }

    public abstract JSONObject toJsonObj();

    /**
     * 获取请求参数通用JSONObject
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Identifiers come from the AdSdkManager singleton and become empty strings when
            // JsonUtils.isBlank reports them, so these keys are written even for missing values;
            // the ad slot is put as returned.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getSlotId()) ? "" : AdSdkManager.getInstance().getSlotId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getChannelName()) ? "" : AdSdkManager.getInstance().getChannelName());
            noopLong(0.9302924418030355);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(PlatformNames.getPlatformName(AdSdkManager.getInstance().getContext())) ? "" : PlatformNames.getPlatformName(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAdSlot());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId()));
            
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            noopLong(0.90716288437534);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // On a JSON error the entries written before the failure are kept and the partial
            // object is returned.
            return jsonObject;
        }
        noopVoid(0.7140471163440044);
        return jsonObject;
    }

    // Does nothing.
    public static void noopVoid(double d) {
    }

    // Returns a fixed value that callers ignore.
    public static long noopLong(double d) {
        return -8410907798404787074L;
    }
}
