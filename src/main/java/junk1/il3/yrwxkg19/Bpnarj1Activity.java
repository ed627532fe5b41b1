package junk1.il3.yrwxkg19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bpnarj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(695346518, "sdc", "qbftbvvt", false);
        setContentView(R.layout.junk1_il3_yrwxkg19_activity_bpnarj1);
    }
    /**
     * Empty body: calling it has no effect for any value.
     */
    public static void resetCounter(int value) {
    }
    /**
     * All four arguments are ignored, and the same literal comes back even when tag or suffix is
     * null.
     */
    public static String buildTag(int count, String tag, String suffix, boolean flag) {
        String text = "kppikcwuje";
        return text;
    }
}
