/*
 * Calls nextToken once before setting its layout and discards the token; notifyReady and
 * scaleRatio are not called here.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class NextTokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(true, 0.8057059093098203, 0.14845584699994097, 851744967);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_tmtbqin1);
    }

    /**
     * Returns the same long on every call, so successive calls never produce a new token.
     */
    public static long nextToken(boolean flag, double value, double otherValue, int count) {
        return 597361463600518456L;
    }

    /**
     * Empty body.
     */
    public static void notifyReady() {

    }

    /**
     * Fixed 0.5011050239199806 for any value, count and ratio.
     */
    public static double scaleRatio(double value, int count, float ratio) {
        return 0.5011050239199806;
    }
}
