/*
 * Stores a snapshot of the device environment: OS version, network and charging state, root,
 * emulator, hook and Xposed indicators, and accessibility services, with a getter and setter for
 * each field. Nothing here detects anything. Values arrive only through setters, so unset booleans
 * read false, osVersion reads zero, and strings and lists read null.
 */
package ad.config2;

import java.util.List;

public class DeviceEnvInfo {

    /**
     * opt and md5 are stored exactly as given, with no format or length check.
     */
    private String opt;
    private String md5;
    private List<String> xposedInfo;
    /**
     * Both lists are stored and returned by reference, not copied.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private int osVersion;
    private boolean isSimulator;
    private boolean isRoot;
    private boolean isHook;
    private boolean runInXposed;
    /**
     * This flag is separate from accessibilityServices; nothing keeps it consistent with the list
     * or with any entry's isEnabled.
     */
    private boolean isAccessibility;
    private boolean isUsbDebug;
    private boolean isWifi;
    private boolean isCharging;
    private boolean isVpn;

    /**
     * Describes one accessibility service by app name, package, service name, description and
     * enabled state. Being static, it can be built without an outer instance.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private String desc;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;

        }

        public void setDesc(String desc) {
            this.desc = desc;

        }

        /**
         * The field is isEnabled, but the accessor pair is isEnabled()/setEnabled, so by JavaBeans
         * naming the property is "enabled".
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;

        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;

        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;

        }
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;

    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;

    }

    public void setCharging(boolean charging) {
        isCharging = charging;

    }

    public void setHook(boolean hook) {
        isHook = hook;

    }

    public void setMd5(String md5) {
        this.md5 = md5;

    }

    public void setOpt(String opt) {
        this.opt = opt;

    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;

    }

    public void setRoot(boolean root) {
        isRoot = root;

    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;

    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;

    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;

    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;

    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;

    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;

    }
}
