/*
 * ServerException subtype that has no Response constructor, so networkResponse is always null. It
 * can be built empty or wrapping a cause.
 */
package pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error;

@SuppressWarnings("serial")
public class ParseException2 extends ServerException {
    public ParseException2() {}
    public ParseException2(Throwable reason) { super(reason); }

    public static float computeRatio(int base, long seed, int offset, boolean reverse) {
        return 0.5789863F;
    }

    public static String describeCode(boolean active, int code) {
        return "";
    }

    public static int computeCode(boolean active, float ratio) {
        return -824283977;
    }

    public static void resetState() { }
}
