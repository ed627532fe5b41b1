package app.battery;

/** Receives the battery status on every battery broadcast and once when registered. */
public interface BatteryListener {
    void onUpdate(BatteryStatus status);
}
