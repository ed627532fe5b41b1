/*
 * Only sets its layout on creation. matchesPattern is not called from onCreate and returns false
 * for any string, flag, float and int.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vxyscjr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_vxyscjr7);
    }

    public static boolean matchesPattern(String input0, boolean input1, float input2, int input3) {
        return false;
    }
}
