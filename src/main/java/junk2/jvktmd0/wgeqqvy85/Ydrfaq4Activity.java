/*
 * Shows a fixed layout after calling shareCount and ignoring its negative int. publishShare has an
 * empty body, and the ratio, scale and count helpers each return a constant, so no sharing state
 * is read or changed.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ydrfaq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        shareCount();
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_ydrfaq4);
    }


    public static double shareRatio() {

        return 0.055771554865807094;
    }


    public static void publishShare(boolean firstFlag, String text, long stamp, boolean secondFlag) {

    }


    public static double shareScale(double value) {

        return 0.7743220587596741;
    }


    public static int shareCount() {

        return -621637876;
    }

}
