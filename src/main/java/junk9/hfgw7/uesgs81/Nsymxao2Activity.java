/*
 * Calls applyDelay before setting the layout; applyDelay reads nothing and returns at once, so no
 * delay occurs and the layout is set straight after.
 */
package junk9.hfgw7.uesgs81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nsymxao2Activity extends Activity {


    public static void applyDelay(long value) {
        return ;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyDelay(-8396560147931257103L);
        setContentView(R.layout.junk9_hfgw7_uesgs81_activity_nsymxao2);
    }
}
