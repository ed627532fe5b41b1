/*
 * Shows a fixed layout after calling showHint, which has an empty body, so the call displays
 * nothing and its text, value and count are unread.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xhywrvov4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        showHint("geueuntiks", 0.7962448526568948, 731422962);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_xhywrvov4);
    }


    public static void showHint(String text, double value, int count) {

    }

}
