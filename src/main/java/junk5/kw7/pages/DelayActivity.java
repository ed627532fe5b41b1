package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        delayFactor();

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_altfqot5);
    }

    /**
     * Ignores both millis and scale and returns the same long every time.
     */
    public static long offsetMillis(long millis, float scale) {
        return -969014961000300195L;
    }

    public static float delayFactor() {
        return 0.03449762F;
    }
}
