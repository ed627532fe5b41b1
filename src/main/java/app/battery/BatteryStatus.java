package app.battery;

/** Values of the last ACTION_BATTERY_CHANGED broadcast, plus the capacity and current read from BatteryManager. */
public class BatteryStatus {
    int health;
    int temperature;
    int voltage;
    float level;
    int status;
    String technology = "";
    int batteryCapacity;
    double current;

    /** BatteryManager.BATTERY_HEALTH_* value. */
    public int getHealth() {
        return health;
    }

    /** Tenths of a degree Celsius, as the broadcast gives it. */
    public int getTemperature() {
        return temperature;
    }

    /** Millivolts. */
    public int getVoltage() {
        return voltage;
    }

    /** Charge in percent (0 to 100). */
    public float getLevel() {
        return level;
    }

    /** BatteryManager.BATTERY_STATUS_* value. */
    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    /** Remaining charge in percent from BatteryManager.BATTERY_PROPERTY_CAPACITY. */
    public int getBatteryCapacity() {
        return batteryCapacity;
    }

    /** Instantaneous current in milliamperes. */
    public double getCurrent() {
        return current;
    }
}
