/*
 * Calls timeStamp on creation, then sets a single fixed layout; all three helpers return constants
 * without reading their arguments.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TimeStampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeStamp(-1835245140, 0.03844887F, -877099201464352630L);
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_bhtlg6);
    }

    public static long timeStamp(int weight, float ratio, long span) {
        return 8572314663555276059L;
    }

    public static double weightRatio(double base, long offset) {
        return 0.9158122205287441;
    }

    /**
     * Returns the same double whether flag is true or false, for any rate.
     */
    public static double scoreBoost(double rate, boolean flag) {
        return 0.6379756319735903;
    }
}
