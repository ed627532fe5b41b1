package junk1.il3.yrwxkg19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hxoiw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(1319424519, "tobw", 0.6923334015482587, "nqvljtl");
        setContentView(R.layout.junk1_il3_yrwxkg19_activity_hxoiw7);
    }
    /**
     * The result never depends on count or factor; callers always get the same negative number.
     */
    public static int countItems(int count, String title, double factor, String label) {
        return -220433958;
    }
    public static int pickIndex(boolean enabled) {
        return -194085786;
    }
    /**
     * Empty body: any weight or value is accepted without effect.
     */
    public static void applyLimit(float weight, int value) {
    }
    /**
     * Returns the same short literal for any delta or label, null included.
     */
    public static String makeTitle(float delta, String label) {
        String title = "fnd";
        return title;
    }
}
