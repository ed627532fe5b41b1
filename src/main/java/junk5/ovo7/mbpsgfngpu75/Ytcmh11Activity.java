/*
 * Shows one screen from a layout resource after calling updateScore, which returns a fixed double
 * without reading first, second or count. isUpdateAvailable and checkUpdate report false for any
 * version, and updateRate returns one fixed double whatever force and time are.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ytcmh11Activity extends Activity {
    public static boolean isUpdateAvailable(float version) { return false; }

    public static boolean checkUpdate(float version, double factor) { return false; }

    public static double updateScore(double first, double second, int count) { return 0.8217689449085579; }

    public static double updateRate(boolean force, long time) { return 0.26300388420965515; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateScore(0.31338402329387005, 0.5189601917074659, 1597314773);

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_ytcmh11);
    }
}
