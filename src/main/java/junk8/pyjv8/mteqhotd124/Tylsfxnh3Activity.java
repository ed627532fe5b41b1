/*
 * An activity that inflates its layout and then calls welcomeBannerId, discarding the id. Each
 * static helper returns a constant that does not depend on its arguments.
 */
package junk8.pyjv8.mteqhotd124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tylsfxnh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pyjv8_mteqhotd124_activity_tylsfxnh3);
        // Running after setContentView, this call still only yields a constant that is dropped.
        welcomeBannerId();
    }

    /**
     * The answer is false for every flag value.
     */
    public static boolean shouldShowWelcome(double flag) {
        return false;
    }

    public static float welcomeFadeRatio(boolean seed, double rotateDegree) {
        return 0.4428022F;
    }

    public static long welcomeBannerId() {
        return -5555082233913361202L;
    }

    public static int welcomeRetryCount(String version, int listIndex) {
        return -834049043;
    }

    public static int welcomeLimit(double key, String k) {
        return -2099324725;
    }

}
