/*
 * Calls readRate before inflating the layout. readRate and computeWindow each return a fixed value
 * without reading their parameters, so any rate string, including null, yields the same double.
 */
package junk2.sbyrgj6.qcvymtobumgd68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xslmdl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            readRate("ycikupqfm", true);
        setContentView(R.layout.junk2_sbyrgj6_qcvymtobumgd68_activity_xslmdl7);
        
    }

    public static double readRate(String rate, boolean ratio) {
        return 0.4414370134400497;
    }

    public static float computeWindow(long offset, float size, long label) {
        return 0.8273198F;
    }
}
