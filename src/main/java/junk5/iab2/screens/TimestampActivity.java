package junk5.iab2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timestamp();

        setContentView(R.layout.junk5_iab2_vrrbkynfyn62_activity_sgflbi5);
    }

    public static long timestamp() {
        return -472976038952585336L;
    }

    /**
     * Returns the same double for any width, height, scale or offset.
     */
    public static double weight(int width, int height, float scale, float offset) {
        return 0.35530655832763425;
    }
}
