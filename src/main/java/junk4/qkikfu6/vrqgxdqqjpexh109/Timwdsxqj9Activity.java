/*
 * Activity that reads a trailer count before inflating its layout; both static helpers return
 * literals and keep no state.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Timwdsxqj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTrailerCount();
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_timwdsxqj9);
    }

    /**
     * Same length for any format and quality, null format included.
     */
    public static long getTrailerLength(String format,
                                        double quality) {
        return 8895784631626165424L;
    }

    public static int getTrailerCount() {
        return 578619125;
    }
}
