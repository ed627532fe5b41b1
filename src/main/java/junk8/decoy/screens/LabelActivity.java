/*
 * Displays one layout, setting the content view before calling getLabel. Both static helpers
 * ignore every argument and return constants, so calling them in any order, or not at all, gives
 * the same screen.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_fewicn1);
        getLabel(136012810);
    }

    public static String getLabel(int number){
        return "vmganhbcy";
    }

    public static int computeSeed(long value, boolean flag, String text){
        return -1179398116;
    }

}
