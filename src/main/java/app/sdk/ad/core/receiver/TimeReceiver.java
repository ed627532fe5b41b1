package app.sdk.ad.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ad.promo.TimeSync;

/** Re-reads the server time offset when the device clock or time zone changes (TimeSync.register). */
public class TimeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TimeSync.syncTime(null);
    }
}
