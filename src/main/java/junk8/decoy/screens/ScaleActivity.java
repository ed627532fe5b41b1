/*
 * Shows one screen from a layout resource; onCreate calls getScale first and then sets the content
 * view. None of the five static helpers reads its parameters: each returns a fixed long, boolean,
 * int or float, so results cannot vary with input.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_ahvry7);
    }

    public static long readTimestamp(float factor, String text){
        return 5196895723340269461L;
    }

    public static boolean isEnabled(int number, boolean flag, float factor){
        return true;
    }

    public static long readCounter(double amount, boolean flag, String text){
        return -2734927596701167965L;
    }

    public static int computeCode(String text, int number, float factor){
        return -1964544871;
    }

    public static float getScale(){
        return 0.21013254f;
    }

}
