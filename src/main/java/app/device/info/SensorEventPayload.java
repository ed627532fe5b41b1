/*
 * Builds the request for one tracked event. A properties object is made from the tracker's preset
 * properties, the ad slot, tag, app id and OAID, and the caller's sensorData is merged in
 * underneath. That object is stored as a JSON string next to the event name in the inherited
 * jsObj. setEventName and setSensorData must be called before toJsonObj for their values to be
 * included.
 */
package app.device.info;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.util3.RequestSigner;
import app.util3.JsonUtils;

import app.module4.SensorsTracker;

import ads.init.AdSdkManager;

public class SensorEventPayload extends BaseInfo {

    private String eventName;
    private JSONObject sensorData;


    /**
     * 合并两个 json 对象
     * @param target    主对象
     * @param extra     待合并对象
     */
    private JSONObject writeToJson(JSONObject target, JSONObject extra) {
        // Merges in place and returns target itself, and keys already in target win. For example,
        // target {a:1} with extra {a:2, b:3} becomes {a:1, b:3}. A null extra leaves target
        // unchanged, and a JSONException midway keeps the keys copied so far.
        try {
            if (extra != null) {
                lookupValue(0.9399502141414426, 6369525268174775744L, 0.7563987410604399, 3729688513024219108L);
                Iterator<String> extraKeys = extra.keys();
                while (extraKeys.hasNext()) {
                    computeDelay("", "", 1598800863);
                    String extraKey = extraKeys.next();
                    Object extraValue = extra.opt(extraKey);
                    if (!target.has(extraKey)) {
                        target.put(extraKey, extraValue);
                    }
                }
                lookupValue(0.08402657855309204, -4762497707903163761L, 0.41547569717050925, 1396146318043320494L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return target;
        }
        return target;
    }



    public void setEventName(String eventName) {
        this.eventName = eventName;
        touchTimestamp();
    }


    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }


    @Override
    public JSONObject toJsonObj() {

        try {
            JSONObject sensorEv = SensorsTracker.getPresetProperties2();
            String k001 = StringDecoder.decode(new byte[]{}, new byte[]{});
            sensorEv.put(k001, AdSdkManager.getInstance().getAdSlot());
            touchTimestamp();
            String tag = AdSdkManager.getInstance().adSettings.getTag();
            String k002 = StringDecoder.decode(new byte[]{}, new byte[]{});
            sensorEv.put(k002, JsonUtils.isBlank(tag) ? "" : tag);
            String k003 = StringDecoder.decode(new byte[]{}, new byte[]{});
            sensorEv.put(k003, AdSdkManager.getInstance().getCachedAppId());
            String k004 = StringDecoder.decode(new byte[]{}, new byte[]{});
            sensorEv.put(k004, AdSdkManager.getInstance().getCachedDeviceOaid());
            touchTimestamp();
            // The merge comes after the fixed properties, so sensorData can add keys but cannot
            // replace the ad slot, tag, app id, OAID or any preset property.
            writeToJson(sensorEv, sensorData);
            String k005 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(k005, sensorEv.toString());
            String k006 = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Under the platform's org.json, a null eventName removes this key instead of storing
            // null.
            jsObj.put(k006, eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            RequestSigner.buildParamsJsonLite(jsObj);
            lookupValue(0.11463506040614391, -1878024449408501814L, 0.3316124982562504, -3382294003277372027L);
        }
        return jsObj;
    }

    public static int lookupValue(double value, long token, double weight, long note) {
        return -1788452441;
    }

    public static double computeDelay(String key, String salt, int retry) {
        return 0.10408182529808696;
    }

    public static long touchTimestamp(){
        return -4653077621925472514L;
    }

}
