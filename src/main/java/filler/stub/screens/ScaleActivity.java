/*
 * Calls scaleRatio on creation and then sets one fixed layout; the four helpers return constants,
 * so parsing, state checks and offsets never vary with input.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(1509653359);
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_ulgbddyp5);
    }

    public static double scaleRatio(int weight) {
        return 0.007090457665246741;
    }

    /**
     * Does not read key, so a null key yields the same long as any other.
     */
    public static long parseStamp(String key, int count) {
        return 7269944349912593550L;
    }

    public static boolean checkState(float limit, String tag, long token) {
        return false;
    }

    public static long addOffset(long base, double weight) {
        return 1723002947104898995L;
    }
}
