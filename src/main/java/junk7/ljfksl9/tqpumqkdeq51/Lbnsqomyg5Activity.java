/*
 * Calls startTime before inflating its layout and discards the constant it returns; each static
 * helper returns a literal and reads no input.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lbnsqomyg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setContentView; because startTime only returns a constant, swapping the
        // two lines would not alter behavior.
        startTime();
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_lbnsqomyg5);
    }

    public static double scoreWeight(int total, String value, int index) {
        return 0.4550793191193421;
    }

    public static double unitFraction() {
        return 0.9852708582351491;
    }

    /**
     * Returns a fixed negative long; no clock is read.
     */
    public static long startTime() {
        return -7446751497884743754L;
    }
}
