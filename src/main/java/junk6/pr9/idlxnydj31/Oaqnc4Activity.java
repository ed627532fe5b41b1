/*
 * Calls shareCount with two true flags, discards the int and sets its layout.
 */
package junk6.pr9.idlxnydj31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Oaqnc4Activity extends Activity {

    /**
     * Gives the same positive constant for all four flag combinations.
     */
    public static int shareCount(boolean extra, boolean extra2) {
        return 1282083290;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareCount(true, true);
        setContentView(R.layout.junk6_pr9_idlxnydj31_activity_oaqnc4);
    }

}
