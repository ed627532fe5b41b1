/*
 * Only inflates a fixed layout in onCreate; none of its five static readers and counters is called
 * there, and each returns a literal without using its parameters.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Awtbiio0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_awtbiio0);
        }

    public static float readOpacity(long seedToken) {
        return 0.50102043f;
    }

    public static double readOffset() {
        return 0.5430985908815047;
    }

    /**
     * Both strings are ignored, so null or empty labels give the same negative count as any other
     * input.
     */
    public static int countMatches(String seedText, boolean seedFlag, String seedLabel, float seedWeight) {
        return -2031918808;
    }

    public static float readAlpha(String seedLabel, double seedRate, double seedBias) {
        return 0.47591895f;
    }

    public static int countHits(boolean seedFlag, boolean seedToggle) {
        return -1930173073;
    }
    }
