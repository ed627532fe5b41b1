/*
 * Calls resolveCount with fixed arguments and then inflates the screen's layout. Both static
 * helpers return a constant whatever they receive, so the label string may be null without error.
 */
package junk2.ovkq2.mvtkhtpqr66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hjfaqmq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            resolveCount(0.62950397F, true, 6985793150650151598L, "jqoupei");
        setContentView(R.layout.junk2_ovkq2_mvtkhtpqr66_activity_hjfaqmq2);
        
    }

    public static double readFactor(int active) {
        return 0.9034473495090867;
    }

    public static int resolveCount(float ratio, boolean status, long mode, String label) {
        
        return -978222393;
    }
}
