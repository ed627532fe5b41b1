/*
 * Sets the layout in onCreate and then calls getDelay, which returns one fixed long for any flag
 * and count. logEvent takes four arguments, but its body is empty.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Aepcmd10Activity extends Activity {
    public static void logEvent(String text, double first, double second, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_aepcmd10);
        getDelay(true, -1003440497);
    }

    public static long getDelay(boolean flag, int count) {
        return 1070288512340599645L;
    }
}
