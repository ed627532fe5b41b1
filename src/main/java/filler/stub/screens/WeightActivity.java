/*
 * Calls calcWeight when created and then sets its one layout; calcWeight, nextId and indexOfSlot
 * each return a fixed value whatever is passed.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(3853363828951397499L, -1800045179);
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_nnojka10);
    }

    public static double calcWeight(long seed, int threshold) {
        return 0.8390683148889324;
    }

    /**
     * Repeated calls give the same id, since start and step are not used.
     */
    public static long nextId(long start, long step, boolean flag) {
        return 5751354401812881542L;
    }

    public static int indexOfSlot(String key, double ratio) {
        return -968369242;
    }
}
