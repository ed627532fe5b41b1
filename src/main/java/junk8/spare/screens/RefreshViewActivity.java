/*
 * Sets its layout, then calls refreshView, whose body is empty; the remaining helpers are not
 * called here and return constants or do nothing.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RefreshViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_rqgyipi11);
        refreshView();
    }

    public static void refreshView() {
    }

    /**
     * Returns 0.34074189035590674 for any amount, text and flag.
     */
    public static double derivePercent(long amount, String text, boolean flag) {
        return 0.34074189035590674;
    }

    /**
     * Fixed 1853138584 for every input.
     */
    public static int selectIndex(boolean flag, long amount, long otherAmount) {
        return 1853138584;
    }

    /**
     * Empty body.
     */
    public static void initCache() {

    }

    /**
     * Always returns -790414143, a negative count.
     */
    public static int countPending() {
        return -790414143;
    }
}
