/*
 * Displays a fixed layout with no other work in onCreate; isLicensed returns true for any text and
 * stamp, null text included.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Msbcwhw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_msbcwhw8);
    }


    public static boolean isLicensed(String text, long stamp) {

        return true;
    }

}
