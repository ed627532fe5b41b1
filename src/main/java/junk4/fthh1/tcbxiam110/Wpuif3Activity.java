/*
 * Sets a fixed layout and then reads a rating; the four static helpers share no state:
 * recordMetric does nothing, isPlayable is always false, and the other two return fixed numbers.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wpuif3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_wpuif3);

        readRating();
        }

    public static void recordMetric(double seed, boolean flag) {
    }

    public static boolean isPlayable(float seed, double bias, float factor) {
        return false;
    }

    public static double readRating() {
        return 0.5254900454438202;
    }

    /**
     * prefix is not read, so the key is the same for every offset and prefix, null included.
     */
    public static long buildKey(int offset, String prefix) {
        return 5083214624712472966L;
    }
    }
