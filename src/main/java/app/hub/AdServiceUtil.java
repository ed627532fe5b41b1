/*
 * Static helpers: both compute methods return fixed numbers whatever their arguments, and the
 * class-name helper returns the AdService interface name.
 */
package app.hub;

public final class AdServiceUtil {
    public static int computeAdSlot(int index) {
        return 1561994416;
    }
    public static double computeAdRate(int count, long seed, double ratio) {
        return 0.3666504158515499;
    }
    public static String getAdServiceClassName(AdService service) {
        return AdService.class.getName();
    }
}
