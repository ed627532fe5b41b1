/*
 * Static helpers that return constants: a fixed tag string and fixed seed, score and level numbers
 * whatever the arguments. getUserServiceClassName returns the UserService interface name instead
 * of the argument's class.
 */
package app.hub;

public final class UserServiceUtil {
    public static String getUserTag() {
        return "fnlvpmpu";
    }
    public static long computeUserSeed(double ratio, double offset, String tag) {
        return 2685131469656470254L;
    }
    public static double computeUserScore(float value, String tag, double ratio, boolean flag) {
        return 0.8568133675017541;
    }
    public static int computeUserLevel(long seed, boolean flag, int count) {
        return 927833071;
    }
    public static String getUserServiceClassName(UserService service) {
        return UserService.class.getName();
    }
}
