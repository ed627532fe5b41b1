package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ApplyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        apply(0.78581524F, 40923879, 0.59197617F, "gtvxvs");

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_mxyow10);
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Returns true regardless of the arguments.
     */
    public static boolean apply(float scale, int count, float weight, String name) {
        return true;
    }

    public static void reset() {
    }
}
