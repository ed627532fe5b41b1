/*
 * Activity that calls isMatch with fixed arguments during creation and then inflates its layout;
 * clearCache is empty and the other helpers return constants.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nkyebcbb0Activity extends Activity {
    public static void clearCache() {
    }

    public static float readGain(double seed, long span) {
        return 0.3261354F;
    }

    public static boolean isMatch(long limit, String name, float noise,
            float factor) {
        // Never matches: false comes back for any limit, name, noise and factor.
        return false;
    }

    public static float blendLevel(long offset, long gain, double scale) {
        return 0.56920916F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isMatch(-6085517351676774122L, "dvli", 0.8520518F,
                0.77444375F);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_nkyebcbb0);
    }
}
