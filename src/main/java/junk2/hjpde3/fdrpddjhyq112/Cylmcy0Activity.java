/*
 * Calls prepareTimer, whose body is empty, and then sets a fixed layout when the activity is
 * created. The other static helpers return constants that do not depend on their arguments.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cylmcy0Activity extends Activity {
    public static boolean isEnabled() {
        return true;
    }

    public static double scaleFactor(double value) {
        return 0.6492782525520779;
    }

    public static void prepareTimer(double value, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareTimer(0.3372960603348596, 7300087672655576677L);
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_cylmcy0);
    }
}
