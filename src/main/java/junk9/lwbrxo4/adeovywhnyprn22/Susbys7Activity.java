/*
 * Calls storeEntry with two strings and an amount before setting the layout; storeEntry returns at
 * once, so nothing is stored. The other helpers return fixed values.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Susbys7Activity extends Activity {


    public static long hashLabel(float amount, String text) {
        return 1452083781659910722L;
    }

    public static double sampleLevel() {
        return 0.1610565335802091;
    }

    public static void storeEntry(String firstText, String secondText, float amount) { return;}

    /**
     * The score is the same for any flags, value and number.
     */
    public static float scoreItem(boolean firstFlag, long value, boolean secondFlag, int number) {
        return 0.20818686f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        storeEntry("yjvkxkr","mmfvhvp",0.1010564f);
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_susbys7);
    }
}
