/*
 * Calls getLabel and then inflates its layout on creation. The fixed string from getLabel is not
 * kept, so the screen shown depends only on the layout.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eujekfa6Activity extends Activity {

    public static String getLabel() {
        return "bxsgeyj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_eujekfa6);
    }
}
