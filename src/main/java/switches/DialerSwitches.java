package switches;

/**
 * Switches of the call-show (dialer) feature. Nothing in the app changes them yet, so each keeps its default: the
 * feature and its screens on, the server list used as sent, no full-screen ad, no local resource or download root.
 */
public final class DialerSwitches {
    public static boolean enabled = true;
    public static boolean showDetailEnabled = true;
    public static boolean showSetButton = true;
    public static boolean bannerEnabled = true;
    public static boolean useLocalList = false;
    public static boolean useFullscreenAd = false;
    private static String resourceRoot = "";
    private static String downloadRoot = "";

    public static String getResourceRoot() {
        return resourceRoot;
    }

    public static String getDownloadRoot() {
        return downloadRoot;
    }
}
