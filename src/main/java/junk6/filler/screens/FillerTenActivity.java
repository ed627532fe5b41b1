/*
 * Shows one fixed layout; onCreate calls scaleForIndex, whose constant double is dropped, before
 * setting the content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerTenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleForIndex(417697080);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_koyrnbelf10);
    }

    public static double scaleForIndex(int rate) {
        return 0.8601101974365944;
    }

}
