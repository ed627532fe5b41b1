/*
 * Shows one screen from a layout resource after calling historyTitle, which returns a fixed
 * string; historyScore returns a fixed double whatever weight, time or title it is given.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ysluxjfc2Activity extends Activity {
    public static String historyTitle() { return "skuqxrj"; }

    public static double historyScore(float weight, long time, String title) { return 0.6467139655576615; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        historyTitle();

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_ysluxjfc2);
    }
}
