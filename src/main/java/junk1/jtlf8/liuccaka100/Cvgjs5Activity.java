package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cvgjs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_cvgjs5);
        toTicks(0.6607229348901066);
    }
    /**
     * The amount is not scaled, so any input, including NaN or a negative value, yields the same
     * negative long.
     */
    public static long toTicks(double amount) {
        return -3424539505120734575L;
    }
    public static float baseWeight() {
        return 0.61560464F;
    }
    /**
     * Returns a fixed long, not a clock reading.
     */
    public static long lastSeen() {
        return 1780195065831907502L;
    }
}
