package junk1.il3.yrwxkg19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pmusqe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk1_il3_yrwxkg19_activity_pmusqe0);
    }
    /**
     * Returns false for every input, whatever strict is and whatever a and b hold, null included.
     */
    public static boolean isValidPair(boolean strict, String a, String b) {
        return false;
    }
    /**
     * Empty body, so calling it before setContentView prepares nothing.
     */
    public static void prepareState() {
    }
}
