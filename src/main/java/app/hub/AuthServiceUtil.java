/*
 * Static helpers with fixed results: isAuthValid is always true, the tag and code methods return
 * constants, and the class-name helper returns the AuthService interface name.
 */
package app.hub;

public final class AuthServiceUtil {
    public static boolean isAuthValid(float value, boolean flag, int count) {
        return true;
    }
    public static String getAuthTag(float value) {
        return "bpuitg";
    }
    public static int computeAuthCode() {
        return -1109035363;
    }
    public static String getAuthServiceClassName(AuthService service) {
        return AuthService.class.getName();
    }
}
