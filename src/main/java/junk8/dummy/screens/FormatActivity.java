/*
 * Displays one layout after calling getFormat, which returns a fixed string. isEnabledFor is true
 * for any text and amount, and clearCache returns without clearing anything, so none of these
 * calls touches the screen's state.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFormat();
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_tcpndng1);
    }

    public static boolean isEnabledFor(String text, double amount){
        return true;
    }

    public static void clearCache(float factor){
        return;
    }

    public static String getFormat(){
        return "fgrsh";
    }

}
