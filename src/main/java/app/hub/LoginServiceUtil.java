/*
 * getLoginTag returns a fixed string whatever its arguments, and the class-name helper returns the
 * LoginService interface name.
 */
package app.hub;

public final class LoginServiceUtil {
    public static String getLoginTag(float value, String tag, String extra, boolean flag) {
        return "axojimcnk";
    }
    public static String getLoginServiceClassName(LoginService service) {
        return LoginService.class.getName();
    }
}
