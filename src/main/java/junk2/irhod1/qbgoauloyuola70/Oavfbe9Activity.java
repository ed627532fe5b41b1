/*
 * Shows a fixed layout after calling isMatch, which returns true for any factor, NaN included; the
 * result is dropped, so nothing branches on it.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Oavfbe9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isMatch(0.22217059F);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_oavfbe9);
    }


    public static boolean isMatch(float factor) {

        return true;
    }

}
