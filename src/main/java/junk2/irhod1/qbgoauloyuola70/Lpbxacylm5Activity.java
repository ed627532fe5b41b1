/*
 * Displays a fixed layout after calling applyLayout, whose body is empty, so the three doubles and
 * the flag passed to it affect nothing; the view comes only from setContentView.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lpbxacylm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        applyLayout(0.3670052336278782, 0.10289962822070975, true, 0.6249591149288283);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_lpbxacylm5);
    }


    public static void applyLayout(double firstValue, double secondValue, boolean flag, double thirdValue) {

    }

}
