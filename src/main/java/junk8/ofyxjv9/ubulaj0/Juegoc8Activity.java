/*
 * An activity that evaluates profileRating, ignores the value, and inflates its layout. Each
 * static helper returns a constant or, in the case of resetProfile, does nothing, whatever
 * arguments it gets.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Juegoc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileRating(false);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_juegoc8);
    }

    /**
     * The body is empty, so this call changes no state and cannot fail, even when last is null.
     */
    public static void resetProfile(int url, int locale, float first, String last) {
    }

    public static float profileWeight(boolean asc) {
        return 0.6961088F;
    }

    public static double profileRating(boolean active) {
        return 0.9347413896107898d;
    }

    /**
     * The result is true for any key, value and flags.
     */
    public static boolean isProfileVisible(int key, String value, int asc, boolean desc) {
        return true;
    }

}
