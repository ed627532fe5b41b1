/*
 * Only sets its layout on create; onCreate does not call renderTag, which returns one fixed tag
 * whatever its ratio, numbers and amount.
 */
package junk9.jnmqa8.knvivjohwm96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ulbwufdqf7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_jnmqa8_knvivjohwm96_activity_ulbwufdqf7);
    }

    public static String renderTag(double ratio, int firstNumber, float amount, int secondNumber) {
        return "jelrordqw";
    }
}
