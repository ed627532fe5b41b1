/*
 * Displays one layout after calling computeStamp. computeStamp, getAspect and isVisible read none
 * of their parameters and return constants, with isVisible always true. The flags and values
 * passed in from onCreate therefore have no effect on the screen.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AspectActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(1193482580230016061L, false, false);
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_advvq3);
    }

    public static long computeStamp(long value, boolean flag, boolean otherFlag){
        return -5546350359547767588L;
    }

    public static double getAspect(String text){
        return 0.3970985824752201;
    }

    public static boolean isVisible(float factor, String text){
        return true;
    }

}
