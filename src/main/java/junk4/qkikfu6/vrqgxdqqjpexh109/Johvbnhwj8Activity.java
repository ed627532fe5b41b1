/*
 * Activity that looks up a reviewer name before inflating its layout; its review helpers are
 * static, keep no state, and each returns a fixed value regardless of arguments, so calls may
 * happen in any order.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Johvbnhwj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReviewer();
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_johvbnhwj8);
    }

    public static int scoreReview(double rating, String tag,
                                  long length, double wordCount) {
        return -1271816300;
    }

    public static String getReviewer() {
        return "sexf";
    }

    public static long getReviewTimestamp(float sentiment,
                                          float age, boolean language) {
        return 4650613545833716384L;
    }

    /**
     * False for every input, null strings included, as none of them are read.
     */
    public static boolean isReviewFlagged(String clicks,
                                          String minutes, String id, String cost) {
        return false;
    }

    public static long getReviewId() {
        return 6302769348387315942L;
    }
}
