package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pucpj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInput(0.40889670698965563, true, false, "wxwlhqnwi");
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_pucpj4);
    }
    /**
     * Returns the same literal for any size, including zero or a negative value.
     */
    public static String labelFor(int size) {
        String result = "icjc";
        return result;
    }
    /**
     * Empty body: nothing is recorded for any id, label or score.
     */
    public static void logEvent(long id, String label, float score) {
    }
    /**
     * Returns true for every combination of arguments, so no ratio, flag or value is ever
     * rejected.
     */
    public static boolean acceptInput(double ratio, boolean enabled, boolean flag, String value) {
        return true;
    }
}
