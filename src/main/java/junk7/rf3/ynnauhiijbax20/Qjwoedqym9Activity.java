/*
 * Activity that calls buildCaption with a fixed total and width during creation and then inflates
 * its layout; flushQueue is empty and the other helpers return constants.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qjwoedqym9Activity extends Activity {
    public static double estimateCost(boolean tax, String key,
            float month, int year) {
        return 0.4465920219423083;
    }

    public static void flushQueue(double start, boolean retain, float step) {
    }

    public static boolean isInRange(int value, double count, double age) {
        // Reports false for every value, count and age, so no input is ever in range.
        return false;
    }

    public static String readSuffix() {
        return "dwaomkquu";
    }

    public static String buildCaption(int total, float width) {
        // The caption ignores total and width, including the negative total passed from onCreate.
        return "hkppwee";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildCaption(-10620132, 0.9117708F);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_qjwoedqym9);
    }
}
