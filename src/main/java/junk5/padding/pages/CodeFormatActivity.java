/*
 * Formats a fixed long as a code string on creation, then inflates its layout. formatCode,
 * toFloatValue and formatLevel each return a constant regardless of input.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CodeFormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        formatCode(-426634189811102912L);
        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_fywsqwnvo2);
    }

    /**
     * Negative numbers, zero and Long.MIN_VALUE all give the same string.
     */
    public static String formatCode(long number) { return "ohkgdrm"; }

    public static float toFloatValue(long value) { return 0.7648432F; }

    public static String formatLevel(float value) { return "ina"; }

}
