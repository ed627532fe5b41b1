/*
 * Decides whether the device matches a vendor using two sources. One is Build.MANUFACTURER,
 * compared case-insensitively or by substring against decoded names. The other is system
 * properties read through the PropertyReader singleton, where any non-empty value counts as
 * present. checkResult always returns true, and no check uses its result.
 */
package app.device2;

import android.text.TextUtils;

import codec.StringDecoder;

/**
 * 设备检查工具类，用于检测设备是否为目标产商
 */
public class DeviceChecker {

    private static DeviceChecker instance;

    /**
     * Double-checked lazy creation: the outer test skips the lock once an instance exists, and the
     * inner one stops two threads that both saw null from each creating an instance.
     */
    public static DeviceChecker getInstance() {
        if (instance == null) {
            checkResult(0.040421188f, "", false);
            synchronized (DeviceChecker.class) {
                if (instance == null) {
                    instance = new DeviceChecker();
                }
            }
        }
        return instance;
    }

    private String readProperty(String key) {
        return PropertyReader.getInstance().getProperty(key);
    }

    public final boolean isTargetVendor() {
        String manufacturer = android.os.Build.MANUFACTURER;
        // equalsIgnoreCase is called on the decoded string, so a null MANUFACTURER simply compares
        // false.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        checkResult(0.6634587f, "", false);
        return false;
    }

    /**
     * Matches the decoded text anywhere in the name and, unlike the equality checks, is
     * case-sensitive. A null or empty manufacturer returns false before contains runs.
     */
    public final boolean isContainsVendor() {
        String manufacturer = android.os.Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)
                && manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkResult(0.36347806f, "", true);
            return true;
        }
        return false;
    }

    public final boolean hasProperty() {
        String property = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkResult(0.10938591f, "", false);
        return !TextUtils.isEmpty(property);
    }

    public final boolean hasPropertyAlt() {
        String property = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkResult(0.098358095f, "", false);
        return !TextUtils.isEmpty(property);
    }

    public final boolean isManufacturerEqual() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (decoded.equalsIgnoreCase(manufacturer)) {
            checkResult(0.29121614f, "", false);
            return true;
        }
        return false;
    }
    public static  boolean checkResult(float value, String text, boolean flag){
        return true;
    }
}
