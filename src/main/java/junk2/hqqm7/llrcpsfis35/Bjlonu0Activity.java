/*
 * Calls getSize before setting the layout in onCreate. Each static helper returns a constant of
 * its declared type that no argument changes. For example, isReady answers false for any text,
 * null included.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bjlonu0Activity extends Activity {
    public static long getPriority(float amount, int count) {
        return 2718201097517517993L;
    }

    public static long getSize() {
        return 8734001674123954114L;
    }

    public static boolean isReady(String text, long time) {
        return false;
    }

    public static long getBias() {
        return 9114162530863181698L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSize();
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_bjlonu0);
    }
}
