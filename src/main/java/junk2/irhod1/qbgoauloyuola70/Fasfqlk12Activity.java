/*
 * Shows a fixed layout after a credential check whose boolean is discarded, so the screen appears
 * whatever the check returns.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fasfqlk12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        checkCredentials("prd", "qubot");
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_fasfqlk12);
    }


    /**
     * Returns false for every pair of strings, null included.
     */
    public static boolean checkCredentials(String firstText, String secondText) {

        return false;
    }

}
