/*
 * Calls computeSlot before setting its layout and discards the result; its four static helpers are
 * independent of each other and share no state.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ComputeSlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.5031509F, true);
        setContentView(R.layout.junk8_mr8_fiqibhljraiy29_activity_nanoj1);
    }

    /**
     * Returns a fixed long regardless of the flags or text.
     */
    public static long fetchTimestamp(boolean flag, String text, boolean otherFlag) {
        return 414562640305791071L;
    }

    /**
     * The count is not used as an index; every call returns the same literal.
     */
    public static String nameForIndex(int count, boolean flag) {
        return "rxb";
    }

    public static int computeSlot(float ratio, boolean flag) {
        return 718721897;
    }

    /**
     * Empty body with no state to clear.
     */
    public static void clearBuffer() {

    }
}
