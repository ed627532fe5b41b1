/*
 * Calls bufferSize and discards its result before setting the layout. seekOffset and playbackRate
 * are static and return fixed doubles.
 */
package junk6.pr9.idlxnydj31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bbrsq0Activity extends Activity {

    public static double seekOffset(double ratio, int count) {
        return 0.6488159838275943;
    }

    /**
     * The returned size is a negative constant that does not depend on scale.
     */
    public static int bufferSize(float scale) {
        return -445985466;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bufferSize(0.89199305F);
        setContentView(R.layout.junk6_pr9_idlxnydj31_activity_bbrsq0);
    }

    public static double playbackRate(double seed, long stamp, boolean extra) {
        return 0.8251133831120162;
    }

}
