/*
 * Inflates one fixed layout when the screen is created and then calls logEvent, whose body is
 * empty. The other static helpers read none of their arguments and each returns a constant.
 */
package junk2.ovkq2.mvtkhtpqr66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bhldcx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ovkq2_mvtkhtpqr66_activity_bhldcx4);
        
            logEvent("vbfjnvm", 0.29235125F);
    }

    public static boolean isReady(double code) {
        return true;
    }

    public static String buildLabel(String label, boolean active) {
        return "abhm";
    }

    /**
     * The body is empty, so the call from onCreate records nothing and cannot fail on any tag or
     * score.
     */
    public static void logEvent(String tag, float score) {
        
        }

    public static boolean checkValue(String value, float v) {
        return true;
    }
}
