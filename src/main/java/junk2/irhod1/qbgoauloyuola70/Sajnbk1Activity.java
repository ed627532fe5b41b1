/*
 * Shows a fixed layout after calling codeFor with a long and dropping its int. The helpers keep no
 * state: isOpen and describeItem return constants, and refreshList does nothing.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sajnbk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        codeFor(485283200470900804L);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_sajnbk1);
    }


    public static boolean isOpen(boolean flag, long stamp, String text, float factor) {

        return true;
    }


    public static int codeFor(long stamp) {

        return -719212136;
    }


    /**
     * The returned string is the same literal for every input.
     */
    public static String describeItem(int count, double value, boolean flag, long stamp) {

        return "sxjsswf";
    }


    public static void refreshList(boolean flag) {

    }

}
