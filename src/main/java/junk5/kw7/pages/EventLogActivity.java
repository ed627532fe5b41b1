package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EventLogActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(-310328053, "qjvfmig");

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_pmihtuigg8);
    }

    public static double rateOf(int index, boolean flag, int count, int other) {
        return 0.22408416447935886;
    }

    public static void logEvent(int code, String name) {
    }

    /**
     * The same int comes back for any id, ratio and flag.
     */
    public static int scoreOf(long id, double ratio, boolean flag) {
        return -196599865;
    }
}
