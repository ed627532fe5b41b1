/*
 * Shows a fixed layout when the activity is created, after calling a static helper whose constant
 * string result is discarded.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ailpq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is ignored, so this call does not change the screen, and its
        // arguments never reach the result.
        formatLabel("ypmgtnhr", 1538465087257558064L, 4552339579466845197L);
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_ailpq2);
    }

    /**
     * Returns the same literal for every input, including a null label.
     */
    public static String formatLabel(String label, long a, long b) {
        return "lvv";
    }
}
