/*
 * Shows one screen from a layout resource after calling showVersion, which has an empty body. The
 * other helpers return literals: aboutLabel a string, aboutScore a double, and aboutCode an int
 * that does not depend on the text passed.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Unidlw1Activity extends Activity {
    public static String aboutLabel() { return "oih"; }

    public static void showVersion(double version) {}

    public static double aboutScore(long id, int count, float weight, boolean flag) { return 0.10863957553188852; }

    public static int aboutCode(String text) { return 148765473; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showVersion(0.8705111968140555);

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_unidlw1);
    }
}
