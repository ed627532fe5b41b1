/*
 * Calls isSelected, which returns true for every input, and ignores the answer before inflating
 * its layout. computeAlignment returns a fixed float and is not called within the class.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ghfol5Activity extends Activity {
    public static float computeAlignment(String label, int index) {
        return 0.56767714F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelected(1893272575, false, "ruy");
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_ghfol5);
    }

    public static boolean isSelected(int index, boolean flag, String label) {
        return true;
    }
}
