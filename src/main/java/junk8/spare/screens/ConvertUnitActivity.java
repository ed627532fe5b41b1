/*
 * Calls convertUnit before setting its layout and ignores the result; the remaining helpers are
 * not called from onCreate.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ConvertUnitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.9805797671205311);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_enbnyg10);
    }

    /**
     * Empty body; the arguments have no effect.
     */
    public static void adjustRange(int count, float ratio, float otherRatio) {
    }

    /**
     * Gives 0.7828991F whether the flag is true or false.
     */
    public static float weighValue(boolean flag) {
        return 0.7828991F;
    }

    /**
     * Returns the same bucket, -641369365, for every value and amount.
     */
    public static int hashBucket(double value, long amount) {
        return -641369365;
    }

    /**
     * Always 0.047251344F; the value is never read.
     */
    public static float convertUnit(double value) {
        return 0.047251344F;
    }
}
