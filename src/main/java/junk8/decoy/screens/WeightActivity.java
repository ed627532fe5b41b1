/*
 * Shows one screen from a layout after calling calculateWeight with fixed arguments.
 * calculateWeight always returns the same float and computeIndex the same int, whatever numbers or
 * strings are passed.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(1422121820, 0.5343103860787015, "urrnh", "gjwyqyel");
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_crymcftne0);
    }

    public static float calculateWeight(int number, double amount, String text, String otherText){
        return 0.044525027f;
    }

    public static int computeIndex(double amount, int number, int otherNumber, double otherAmount){
        return -947843678;
    }

}
