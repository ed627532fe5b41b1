/*
 * On creation this Activity calls getWeight, keeps nothing from it, and inflates its layout.
 * isActive is always true, and computeExpiry and formatValue return constants whatever they are
 * given; none of these three is called here.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Esvceu8Activity extends Activity {
    public static boolean isActive(double rate) {
        return true;
    }

    public static long computeExpiry(long stamp) {
        return -1293534310577587765L;
    }

    public static String formatValue(float scale) {
        return "bpyfmpos";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_esvceu8);
    }

    public static double getWeight() {
        return 0.7309001411726254;
    }
}
