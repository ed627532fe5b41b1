/*
 * Activity that fetches a comment id with debug off, then inflates its layout; the comment helpers
 * are static, keep no state and each returns a fixed value.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Risbwbv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCommentId(false);
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_risbwbv3);
    }

    public static String getCommentPrefix(boolean debug) {
        return "peh";
    }

    public static boolean isCommentValid(String userId,
                                         float score, long level, long spamCount) {
        return true;
    }

    /**
     * The debug flag makes no difference; both values give the same id.
     */
    public static long getCommentId(boolean debug) {
        return 3710880824527950708L;
    }

    public static long getCommentTime(int sales, int perished,
                                      boolean viewable, boolean reprint) {
        return -104689688608946288L;
    }
}
