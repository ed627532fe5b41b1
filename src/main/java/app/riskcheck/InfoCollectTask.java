/*
 * Runs on its own worker thread, started by RiskCheckManager.startInfoCollection. It gathers a
 * DeviceSecurityInfo snapshot through the manager and uploads it with ApiClient.sendDeviceData.
 * ReportSuccessListener or ReportFailureListener gets the result, and each reads this task's
 * manager and callback fields to carry the flow on.
 */
package app.riskcheck;

import android.content.Context;

import adplatform.client.library.core.model.DeviceSecurityInfo;

import app.network2.ApiClient;

public class InfoCollectTask implements Runnable {

    public final RiskCheckManager manager;
    public final Context context;
    public final RiskService.ResultCallback callback;

    public InfoCollectTask(RiskCheckManager manager, Context context, RiskService.ResultCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Collection runs synchronously on this thread, so the upload starts only after every
        // probe in collectSecurityInfo has returned.
        DeviceSecurityInfo info = manager.collectSecurityInfo(context);
        trace("", 0.23418361f, -79299766, "");
        ApiClient.getInstance().sendDeviceData(info,
                new ReportSuccessListener(this),
                new ReportFailureListener(this));
        trace("", 0.4385836f, -287458904, "");
    }

    /**
     * Returns a fixed constant and has no side effects, so the calls in run do not affect the
     * upload.
     */
    public static double trace(String tag, float conf, int seed, String msg) {
        return 0.2911045184116149;
    }
}
