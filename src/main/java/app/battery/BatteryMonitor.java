/*
 * register installs one receiver for battery broadcasts and at once handles the sticky intent it
 * returns, so listeners get a first status without waiting for a change. Each broadcast overwrites
 * the single shared BatteryStatus and hands that same object to every listener, so a listener that
 * keeps it sees later updates.
 */
package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listens to ACTION_BATTERY_CHANGED, keeps the latest status and hands it to every listener. */
public class BatteryMonitor {
    /**
     * Copy-on-write, so listeners may be added or removed while handleIntent iterates without a
     * ConcurrentModificationException.
     */
    public final List<BatteryListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * One instance reused for every update; getBatteryStatus and all listeners share this mutable
     * object.
     */
    private final BatteryStatus batteryStatus = new BatteryStatus();
    private BatteryManager batteryManager;
    private boolean registered;

    public void register(Context context) {
        // Later calls return here, so only the first context registers a receiver.
        if (registered) return;
        registered = true;
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        Intent sticky = context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                handleIntent(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // registerReceiver returns the last sticky battery broadcast, which fills the status
        // immediately.
        if (sticky != null) handleIntent(sticky);
    }

    public void handleIntent(Intent intent) {
        // handleIntent is public, so intents that are null or carry another action are ignored
        // here.
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) return;
        BatteryStatus s = batteryStatus;
        s.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        s.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        s.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Converts to percent: level 45 with scale 50 gives 90.0; a zero or negative scale leaves
        // the raw level.
        s.level = scale > 0 ? level * 100f / scale : level;
        s.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        s.technology = technology == null ? "" : technology;
        if (batteryManager != null) {
            s.batteryCapacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            // BATTERY_PROPERTY_CURRENT_NOW is in microamperes.
            s.current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000.0;
        } else {
            // Without the BatteryManager service the capacity is the rounded level, e.g. 90.4
            // gives 90.
            s.batteryCapacity = Math.round(s.level);
        }
        // Listeners run synchronously on the thread that called handleIntent.
        for (BatteryListener listener : listeners) {
            listener.onUpdate(s);
        }
    }

    public BatteryStatus getBatteryStatus() {
        return batteryStatus;
    }
}
