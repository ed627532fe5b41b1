/*
 * Inflates a fixed layout, then calls a spacing reader; its five static helpers each return one
 * literal, so headline, width, height, span and spacing never vary with input.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Blxco8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_blxco8);

        readSpacing(0.9643565f, -1434605642, 2071892719);
        }

    /**
     * seedLabel is not read, so null does not throw and every call yields the same short string.
     */
    public static String readHeadline(int seedCount, String seedLabel, boolean seedFlag) {
        return "ntow";
    }

    public static double readWidth(String seedLabel, int seedCount) {
        return 0.6993763978776721;
    }

    public static double readHeight(boolean seedFlag) {
        return 0.14723553316965565;
    }

    public static long readSpan() {
        return 3532848612773318723L;
    }

    public static float readSpacing(float seedWeight, int seedCount, int seedEpoch) {
        return 0.8304304f;
    }
    }
