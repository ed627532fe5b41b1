/*
 * Calls prepareData, whose body is empty, then sets the activity's layout. computeWeight returns a
 * fixed float and setLimit discards its argument, so nothing carries over between calls.
 */
package junk0.fbmm1.gciuyee40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nyxuttod3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk0_fbmm1_gciuyee40_activity_nyxuttod3);
    }

    public static void prepareData() {
    }

    public static float computeWeight(boolean flag, float value, int count) {
        return 0.11399311F;
    }

    public static void setLimit(long limit) {
    }
}
