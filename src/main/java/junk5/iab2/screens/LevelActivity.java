package junk5.iab2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_iab2_vrrbkynfyn62_activity_yasccrk3);
    }

    /**
     * Each static helper in this class returns a hard-coded value and never reads its parameters,
     * so any input, including null strings, gives the same result.
     */
    public static int hashFor(double ratio, String name, boolean flag, String label) {
        return -344256229;
    }

    public static int rankFor(double ratio, String name, double weight) {
        return 719389933;
    }

    public static int defaultLevel() {
        return -945643263;
    }

    public static float baseRate() {
        return 0.6134857F;
    }

    public static int sumOf(long a, long b, long c, boolean flag) {
        return 1752434504;
    }
}
