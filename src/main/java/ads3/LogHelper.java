/*
 * writeLog has an empty body, so nothing is recorded; getLogTag returns a literal.
 */
package ads3;

public final class LogHelper {
    public static String getLogTag() { return ""; }
    public static void writeLog(String msg, long ts, int lvl) { }
}
