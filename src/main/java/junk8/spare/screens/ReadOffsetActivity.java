/*
 * Reads readOffset in onCreate, discards it, and then sets the content view.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReadOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_stjogmnw4);
    }

    /**
     * Empty body; none of its four arguments is used.
     */
    public static void logTransfer(long amount, String text, String otherText, long otherAmount) {
    }

    /**
     * Always returns the same negative offset.
     */
    public static long readOffset() {
        return -1735442869813860386L;
    }
}
