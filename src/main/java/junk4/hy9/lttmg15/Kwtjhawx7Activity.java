/*
 * Sets one layout in onCreate after reading a delay; each static method either returns a constant
 * or does nothing, independent of its arguments.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kwtjhawx7Activity extends Activity {
    /**
     * Returns true for every flag and double.
     */
    public static boolean isEligible(boolean tP, double earPersonal) {
        return true;
    }

    /**
     * Returns the same negative limit; the string may be null because it is never read.
     */
    public static int computeLimit(double quiteEspecially, double lucklittle, double Rabbitgoet, String GreenHas) {
        return -1149928625;
    }

    /**
     * The body is empty, so nothing is cleared.
     */
    public static void clearBuffer() {
    }

    /**
     * Returns a fixed negative delay whatever is passed in.
     */
    public static long readDelay(long holdgood, float snowUntil) {
        return -3094053841303682359L;
    }

    @Override
    public void onCreate(Bundle GALfathercome) {
        super.onCreate(GALfathercome);
        readDelay(-1425460481239537635L, 0.7328528F);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_kwtjhawx7);
    }
}
