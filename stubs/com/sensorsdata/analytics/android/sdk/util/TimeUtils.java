// Stands in for com.sensorsdata.analytics.android.sdk.util.TimeUtils (Sensors Analytics SDK, not
// served): the time-zone offset in minutes, as the SDK gives it (east of UTC is negative).
package com.sensorsdata.analytics.android.sdk.util;

import java.util.TimeZone;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static Integer getZoneOffset() {
        return -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
