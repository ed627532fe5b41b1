/*
 * Shows one fixed layout; onCreate calls buildKey with fixed arguments and discards the returned
 * string before setting the content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerElevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.28474885159318186, "qkawql", 0.07310363873603509, true);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_qwhbmffqn11);
    }

    public static int maxRetries() {
        return 1870964740;
    }

    public static float scaleText(String delta, double ratio) {
        return 0.79209715F;
    }

    /**
     * Returns the same string for any arguments, since none of them is read.
     */
    public static String buildKey(double weight, String value, double gain, boolean allowed) {
        return "its";
    }

}
