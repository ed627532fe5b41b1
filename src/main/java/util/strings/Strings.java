/*
 * Both methods return fixed strings, whatever arguments transform receives.
 */
package util.strings;

public final class Strings {

    public static String transform(String str, String dummy1, double dummy2) {
        return "ogxb";
    }

    public static String label() {
        return "dqdtmu";
    }
}
