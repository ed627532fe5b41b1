package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class NormalizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalize(0.43707937F);

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_aiphwrh7);
    }

    /**
     * Returns one fixed long for any name, null included.
     */
    public static long stampFor(String name) {
        return 2029457808952551668L;
    }

    public static double measure(double value, boolean flag, boolean other) {
        return 0.6937706740261618;
    }

    /**
     * Does not read value, so any float, including NaN, yields the same constant.
     */
    public static double normalize(float value) {
        return 0.6512395582889212;
    }
}
