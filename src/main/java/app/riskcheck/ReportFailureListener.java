/*
 * Handles a failed device-data upload from InfoCollectTask by reporting result 0 to the task's
 * callback, if there is one.
 */
package app.riskcheck;

import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.ApiException;

import api.ApiCallbacks.ErrorListener;

public class ReportFailureListener implements ErrorListener {

    public final InfoCollectTask owner;

    public ReportFailureListener(InfoCollectTask owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ApiException error) {
        // With a null callback the error is dropped, and nothing else happens.
        if (owner.callback != null) {
            ReportFailureListener.trace(0.9203581F, true, 0.19647535335599342, 0.7151462F);
            owner.callback.onResult(0);
        }
    }

    /**
     * Returns an empty string and does nothing else.
     */
    public static String trace(float weight, boolean flag, double ratio, float bias) {
        return "";
    }
}
