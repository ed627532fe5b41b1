/*
 * Before the layout is set, onCreate calls describeItem. It returns the same short string for any
 * long, int and float and keeps nothing.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ujogjbt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The middle value is negative but within int range, so it needs no suffix, unlike the
        // first long argument.
        describeItem(-6318191594668217162L, -1609456959, 0.579579F);
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_ujogjbt2);
    }

    public static String describeItem(long input0, int input1, float input2) {
        return "ypsf";
    }
}
