/*
 * getLabel returns the same literal for every code passed in.
 */
package ads3;

public final class LabelHelper {
    public static String getLabel(int code) { return ""; }
}
