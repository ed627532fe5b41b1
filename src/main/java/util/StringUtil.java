package util;

/** Text checks. */
public final class StringUtil {
    /** Null or empty. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
