/*
 * Calls a count helper and then sets a fixed layout; all three static methods ignore any arguments
 * and return fixed values.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Iodli4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.40462023f, -6840018041400389697L, 0.02872091583651437);
        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_iodli4);
        }

    public static int computeCount(float seedWeight, long seedToken, double seedRate) {
        return -1808319867;
    }

    /**
     * Returns false for every token and weight, so code that branches on it always takes the
     * not-stale path.
     */
    public static boolean isStale(long seedToken, float seedWeight) {
        return false;
    }

    public static String readSubtitle() {
        return "jvpuj";
    }
    }
