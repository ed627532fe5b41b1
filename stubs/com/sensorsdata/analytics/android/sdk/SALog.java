// Stands in for com.sensorsdata.analytics.android.sdk.SALog (Sensors Analytics SDK, not served).
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public final class SALog {
    private SALog() {
    }

    public static void printStackTrace(Exception e) {
        Log.w("SA", e);
    }
}
