/*
 * Sets the layout first, then calls calcBucket with fixed values and ignores the bucket it
 * returns.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CalcBucketActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mr8_fiqibhljraiy29_activity_phshmhbn7);
        calcBucket(0.7800420342187717, 56593931453912089L, -4688944530649468918L);
    }

    /**
     * Takes no input and returns the same short literal on each call.
     */
    public static String readLabel() {
        return "ffdsa";
    }

    /**
     * Returns -686852712 for any value and amounts; nothing is computed from them.
     */
    public static int calcBucket(double value, long amount, long otherAmount) {
        return -686852712;
    }
}
