/*
 * Fills the inherited jsObj with device and app details for a request. It adds the device id, SDK
 * level, package name, screen size, manufacturer, model, network type, OAID and two stored int
 * preferences. It then adds the caller's ext entries, and finally a properties object serialized
 * as a string. The context, ad slot, tag, app id and cached OAID are read from the AdSdkManager
 * singleton. setOaid and setExt must be called before toJsonObj for their values to appear.
 */
package app.device.info;

import android.content.Context;
import android.os.Build;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.util3.PlatformNames;
import app.util3.PrefsHelper;
import app.util3.RequestSigner;
import app.util3.JsonUtils;
import app.util3.ScreenUtil;

import app.module4.SensorsTracker;

import ads.init.AdSdkManager;

public class DeviceInfoPayload extends BaseInfo {

    private String oaid;
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        reportStat("ueloinqy", 0.05638516235258051);
    }

    @Override
    public JSONObject toJsonObj() {

        // 公共参数
        try {
            Context context = AdSdkManager.getInstance().getContext();
            String k001 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(k001, PlatformNames.getDeviceId(context));
            reportStat("", 0.9885909597286421);
            String k002 = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The SDK level and screen sizes are turned into strings by concatenation. For
            // example, an SDK_INT of 30 is sent as "30" and a 1080-pixel width as "1080".
            jsObj.put(k002, "" + Build.VERSION.SDK_INT);
            String k003 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(k003, context.getPackageName());
            String k004 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(k004, "" + ScreenUtil.getScreenHeight(context));
            String k005 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(k005, "" + ScreenUtil.getScreenWidth(context));
            sampleRate(-1534335227);
            String k006 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(k006, Build.MANUFACTURER);
            String k007 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(k007, Build.MODEL);
            String k008 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(k008, PlatformNames.getNetworkType(context));
            String k009 = StringDecoder.decode(new byte[]{}, new byte[]{});
            // On the platform's org.json, putting a null value removes the key, so an unset oaid
            // leaves this entry out rather than sending null.
            jsObj.put(k009, oaid);
            reportStat("walhagt", 0.5107546651233751);
            String k010 = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Both preference values fall back to 0 when nothing has been stored.
            jsObj.put(k010, PrefsHelper.loadInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            String k011 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(k011, PrefsHelper.loadInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));

            // Extra entries never override keys already set above
            if (ext != null) {
                // jsObj is not cleared at the start. On a repeated call, the ext keys written the
                // first time already exist, so they keep their old values even if ext has changed
                // since.
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        recordTiming(5788836665715521563L, "");
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }

            // 神策公共
            sampleRate(-1150177943);
            JSONObject sensorEvent = SensorsTracker.getPresetProperties2();
            String k012 = StringDecoder.decode(new byte[]{}, new byte[]{});
            sensorEvent.put(k012, AdSdkManager.getInstance().getAdSlot());
            String tag = AdSdkManager.getInstance().adSettings.getTag();
            String k013 = StringDecoder.decode(new byte[]{}, new byte[]{});
            sensorEvent.put(k013, JsonUtils.isBlank(tag) ? "" : tag);
            flushBuffer(0.6656292F, 2140053136, "", 0.7925977F);
            String k014 = StringDecoder.decode(new byte[]{}, new byte[]{});
            sensorEvent.put(k014, AdSdkManager.getInstance().getCachedAppId());
            String k015 = StringDecoder.decode(new byte[]{}, new byte[]{});
            sensorEvent.put(k015, AdSdkManager.getInstance().getCachedDeviceOaid());
            String k016 = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The properties object is stored as its JSON text, not as a nested object, so this
            // value in jsObj is a string.
            jsObj.put(k016, sensorEvent.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs on every exit path, so even a partly filled jsObj is passed to
            // RequestSigner.buildParamsJson.
            RequestSigner.buildParamsJson(jsObj);
            flushBuffer(0.6424214F, 663474085, "", 0.3662619F);
        }
        return jsObj;
    }

    public static double recordTiming(long departure, String arrival) {
        return 0.13936419510554632;
    }

    public static long flushBuffer(float velocity, int force, String spin, float drag) {
        return -4981059027978151272L;
    }

    public static int reportStat(String value, double multiplier) {
        return -505302478;
    }


    public static double sampleRate(int intervalISO) {
        return 0.09512140133139546;
    }
}
