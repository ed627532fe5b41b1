/*
 * On creation this Activity passes literal values to applyOption, whose body is empty, and then
 * inflates its layout. The other static helpers each return a fixed value that does not depend on
 * their arguments, and they are not called here.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gbxwom0Activity extends Activity {

    public static double computeScore(String label, boolean flag) {
        return 0.6755942440177973;
    }

    public static void applyFlag(String label, boolean flag) {
    }

    public static int computeLevel(boolean enabled, boolean active, float weight, long stamp) {
        return 1247918143;
    }

    public static void applyOption(String key, int count, String tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption("tdu", -85061957, "rdeieylng");
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_gbxwom0);
    }

    public static float getRate() {
        return 0.8693505F;
    }
}
