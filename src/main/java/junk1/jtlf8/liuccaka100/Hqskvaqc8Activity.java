package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hqskvaqc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_hqskvaqc8);
    }
    /**
     * None of the four arguments is read, so null strings are accepted and the result stays the
     * same.
     */
    public static int mapCount(long seed, String title, String subtitle, String badge) {
        return 1423581119;
    }
    /**
     * Returns the same code whether strict is true or false.
     */
    public static int findCode(boolean strict) {
        return 705457831;
    }
    /**
     * Empty body, so there is no state to reset.
     */
    public static void resetState() {
    }
}
