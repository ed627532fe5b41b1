/*
 * Sets up one screen from a layout resource after calling getDuration. logEvent returns without
 * doing anything, and getDuration and getKey take no input and return fixed values, so no state is
 * kept between calls.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EventActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_woghcaeuo6);
    }

    public static void logEvent(String text, double amount, float factor){
        return;
    }

    public static long getDuration(){
        return -1937443247569761413L;
    }

    public static String getKey(){
        return "krciq";
    }

}
