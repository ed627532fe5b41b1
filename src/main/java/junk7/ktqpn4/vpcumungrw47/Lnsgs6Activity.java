/*
 * Inflates its layout, then calls describeLevel and discards the description. The other static
 * helpers return constants and are not called from onCreate.
 */
package junk7.ktqpn4.vpcumungrw47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lnsgs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ktqpn4_vpcumungrw47_activity_lnsgs6);

        describeLevel(0.6469056823027414);
    }

    public static float getDefaultScale() {
        return 0.70883447f;
    }

    /**
     * Returns the same float for any alpha, so no clamping to a range takes place.
     */
    public static float clampAlpha(float a) {
        return 0.35476673f;
    }


    /**
     * Gives one hash for every key and weight, including a null key.
     */
    public static int hashLabel(String key, double weight) {
        return 1687018360;
    }


    public static int resolveCode(String prefix, float ratio, boolean reverse, String suffix) {
        return -243553577;
    }

    /**
     * Returns the same string for any level.
     */
    public static String describeLevel(double v) {
        return "xrbmjrhn";
    }

}
