/*
 * Displays a fixed layout after calling buildKey and discarding its long. Each helper is static
 * and stateless and returns a fixed value, so repeated calls in any order give identical results.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qnybh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        buildKey(0.5824025F, "onhe", 1186308663, true);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_qnybh8);
    }


    public static float brightness() {

        return 0.7163096F;
    }


    /**
     * Text may be null, because no argument is read.
     */
    public static long buildKey(float factor, String text, int count, boolean flag) {

        return 9055716713273401059L;
    }


    public static double defaultRatio() {

        return 0.12628163902382894;
    }

}
