/*
 * Adds device and app details to the locale entries inherited from BaseInfo: MAC address, SDK
 * level, package name, screen height and width, manufacturer, model and a stored integer
 * preference, then passes the object to RequestSigner before returning it.
 */
package app.device.info;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.util3.PlatformNames;
import app.util3.RequestSigner;
import app.util3.ScreenUtil;
import app.util3.PrefsHelper;

import ads.init.AdSdkManager;

public class DeviceInfo extends BaseInfo {

    private String brand; //手机品牌
    private String model; //手机型号
    private String osversion; //系统版本号

    private String packagename;//包名
    private String screenheight;//屏幕高
    private String screenwidth;//屏幕宽
    private String mac;//mac地址

    @Override
    public JSONObject toJsonObj() {
        // Entries are put in a fixed order under one try, so an exception at any step, for example
        // a NullPointerException if the manager's context is null, skips every later entry while
        // earlier ones stay.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformNames.getMacAddress(AdSdkManager.getInstance().getContext()));
            noopDouble("");
            // SDK level and screen sizes are stored as strings, so SDK_INT 30 becomes "30".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            noopDouble("");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            noopLongFlags(6889552703942415452L, 452023935, true, false);
            // The preference read passes 0 as the fallback when nothing is stored under the
            // decoded key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.loadInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            noopDouble("");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so the signer sees the object even when filling stopped early on an
            // exception.
            RequestSigner.buildParamsJsonLite(jsObj);
        }
        return jsObj;
    }

    // Returns a fixed value that callers ignore.
    public static double noopDouble(String str) {
        return 0.8583224562691711;
    }

    // Returns a fixed value that callers ignore.
    public static long noopLongFlags(long j, int i, boolean z, boolean z2) {
        return -5405746975953145536L;
    }

}
