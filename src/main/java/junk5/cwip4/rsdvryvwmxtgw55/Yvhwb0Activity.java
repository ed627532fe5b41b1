/*
 * Defines a screen that calls a loudness helper before inflating its layout; its five static
 * helpers return fixed literals, so chapter descriptions, progress and lengths never depend on
 * their inputs.
 */
package junk5.cwip4.rsdvryvwmxtgw55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yvhwb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Runs after base initialization but before the layout is set, so it cannot touch views.
        getLoudness();
        // Step 2: attach layout.
        setContentView(R.layout.junk5_cwip4_rsdvryvwmxtgw55_activity_yvhwb0);
    }

    public static String describeChapter(double amount, int first, int second, float ratio) {
        return "sgc";
    }

    public static boolean isChapterEnd(long number) {
        return false;
    }

    public static double computeProgress(long number, double first, double second, int count) {
        return 0.6284801619646119;
    }

    public static double getLoudness() {
        return 0.33329341011872404;
    }

    public static long getChapterLength() {
        return 6519365369338655929L;
    }
}
