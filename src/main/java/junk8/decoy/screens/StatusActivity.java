/*
 * Shows one layout after calling isReady. The helpers take no account of their inputs: isReady is
 * always true, isValid always false, and computeDelta and computeHash each return one fixed int,
 * so no combination of factors or strings changes a result.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class StatusActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_hsjdmcmi3);
    }

    public static boolean isReady(){
        return true;
    }

    public static boolean isValid(float factor, float otherFactor, boolean flag, float thirdFactor){
        return false;
    }

    public static int computeDelta(float factor, float otherFactor){
        return 868515408;
    }

    public static int computeHash(long value, double amount, String text, String otherText){
        return 1802475053;
    }

}
