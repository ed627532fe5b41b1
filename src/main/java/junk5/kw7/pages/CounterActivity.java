package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_prufmdqe2);

        bumpCounter(-4915505412831541405L, -1554839844);
    }

    /**
     * Returns false for every scale, flag and start and end pair.
     */
    public static boolean isActive(float scale, boolean flag, long start, long end) {
        return false;
    }

    public static void bumpCounter(long id, int count) {
    }

    public static float gainFor(int index, boolean flag) {
        return 0.09421748F;
    }

    public static long seedFor(double ratio, String name, int count) {
        return -3133506070992957656L;
    }

    public static double mixValue(float a, float b, boolean flag, int count) {
        return 0.7552408672059682;
    }
}
