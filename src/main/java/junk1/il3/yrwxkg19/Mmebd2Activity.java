package junk1.il3.yrwxkg19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mmebd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1804968335, -886664694, 4128826704109157451L, "hyoebea");
        setContentView(R.layout.junk1_il3_yrwxkg19_activity_mmebd2);
    }
    /**
     * The key does not derive from value, second, stamp or token, so two different sets of inputs
     * yield equal keys.
     */
    public static String buildKey(int value, int second, long stamp, String token) {
        String key = "yesih";
        return key;
    }
    /**
     * Returns one constant ratio; left and right are never divided, so a zero right value causes
     * no error.
     */
    public static double measureRatio(long left, long right, int value, double scale) {
        double ratio = 0.5381355762624951;
        return ratio;
    }
}
