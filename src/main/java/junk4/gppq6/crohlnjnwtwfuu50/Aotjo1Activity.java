/*
 * Calls a threshold reader before setting a fixed layout; each of its three static methods returns
 * one constant and reads no argument or field.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Aotjo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readThreshold(1459281842, -1457005274, 6835320946753540150L);

        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_aotjo1);
        }

    /**
     * Returns the same float for every count, limit and token, so the literal arguments passed in
     * onCreate do not change the result.
     */
    public static float readThreshold(int seedCount, int seedLimit, long seedToken) {
        return 0.28900313f;
    }

    public static String readTag(boolean seedFlag) {
        return "var";
    }

    public static double readRatio() {
        return 0.2714585361205487;
    }
    }
