package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dvanraqv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_dvanraqv2);
    }
    /**
     * The input is never parsed, so a null, empty or malformed string gives the same double and
     * throws nothing.
     */
    public static double parseRate(String input) {
        double base = 0.538797098234357;
        return base;
    }
    /**
     * Returns the same literal on every call.
     */
    public static String modeName() {
        String name = "mtemjd";
        return name;
    }
}
