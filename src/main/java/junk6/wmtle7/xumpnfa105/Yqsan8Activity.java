/*
 * Calls computeWidth, whose result is not kept and does not depend on the flag, then inflates its
 * layout. getIndex returns a fixed int and is not called here.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yqsan8Activity extends Activity {
    public static double computeWidth(boolean flag) {
        return 0.6379811422995959;
    }

    public static int getIndex() {
        return 1098896180;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWidth(false);
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_yqsan8);
    }
}
