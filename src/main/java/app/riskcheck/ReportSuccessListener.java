/*
 * Reads the server's reply to a device-data upload and decides whether to go on to the
 * device-token check. A positive reply leads to RiskCheckManager.fetchDeviceTokenStatic, unless a
 * count stored in MMKV already reaches the server's count. A missing data object or a false flag
 * reports 0 to the task's callback.
 */
package app.riskcheck;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import api.ApiCallbacks.JsonCallback;
import codec.StringDecoder;

public class ReportSuccessListener implements JsonCallback<JSONObject> {

    public final InfoCollectTask owner;

    public ReportSuccessListener(InfoCollectTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ReportSuccessListener.trace();
        if (data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            int localCount = -1;
            // A server count of -1 (the optInt default when the field is absent) skips the local
            // comparison and passes localCount -1 on, which stops fetchDeviceToken from storing a
            // new count.
            int serverCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            ReportSuccessListener.trace();
            if (serverCount > -1) {
                localCount = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // Example: server count 3 with stored count 3 returns here without invoking any
                // callback, while stored count 2 goes on to fetch with failCount 2.
                if (localCount >= serverCount) return;
            }
            RiskCheckManager.fetchDeviceTokenStatic(owner.manager, owner.callback, localCount);
        } else {
            if (owner.callback != null) {
                ReportSuccessListener.traceFailure(-110425415, 0.8760468F, 0.5346337508026687, false);
                owner.callback.onResult(0);
            }
        }
    }

    public static String traceFailure(int code, float weight, double ratio, boolean flag) {
        return "";
    }

    /**
     * Empty body, and calls to it have no effect.
     */
    public static void trace() {
    }
}
