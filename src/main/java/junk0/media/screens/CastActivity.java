/*
 * An Android screen that calls castLatency, discarding the result, then sets its layout; its three
 * static helpers ignore their arguments and return constants.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CastActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        castLatency(0.4655641986528969, 0.50271726f, 5930631705090695331l);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_qayaj2);

    }

    public static boolean canCast(float output, double input, int width) {
        // The literal comparison 6 < 16 makes this always true.
        return 6 < 16;
    }

    public static double castLatency(double radius, float mass, long speed) {
        return 0.3128068257503944;
    }

    public static String castLabel(double bandwidth) {
        return "mxjt";
    }
}
