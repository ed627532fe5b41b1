/*
 * Calls getPriority, which returns a fixed positive int, and then sets its layout. recordEvent has
 * an empty body, so any event data passed to it is not recorded.
 */
package junk8.nikkg3.sikhkscs117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pycctjp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk8_nikkg3_sikhkscs117_activity_pycctjp0);
    }

    public static void recordEvent(boolean input0, long input1, int input2) {
        
    }

    public static int getPriority() {
        return 423796111;
    }
}
