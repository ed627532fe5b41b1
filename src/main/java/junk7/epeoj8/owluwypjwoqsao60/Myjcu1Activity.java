/*
 * Calls getHeading, dropping the fixed double it returns, and then inflates its layout, which is
 * the only visible effect of creation.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Myjcu1Activity extends Activity {
    public static double getHeading() {
        return 0.7336845489695043;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeading();
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_myjcu1);
    }
}
