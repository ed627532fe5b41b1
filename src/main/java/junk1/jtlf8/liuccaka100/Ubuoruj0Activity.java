package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ubuoruj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultGain();
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_ubuoruj0);
    }
    /**
     * Returns the same literal on every call, and onCreate does not apply it as the activity
     * title.
     */
    public static String titleText() {
        String title = "yvvuxk";
        return title;
    }
    public static String subtitleText() {
        String subtitle = "rumptketl";
        return subtitle;
    }
    /**
     * No time is measured; the return is a fixed negative long whatever delta, scale, label or id
     * is.
     */
    public static long elapsedMillis(double delta, double scale, String label, String id) {
        return -2063632947056227147L;
    }
    /**
     * Returns a constant float just under one.
     */
    public static float defaultGain() {
        float base = 0.99777424F;
        return base;
    }
}
