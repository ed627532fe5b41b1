package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TrackingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackEvent("lqstgrthgl", 6865322235087256089L);

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_sstim0);
    }

    /**
     * Returns the same double whatever ratio is given.
     */
    public static double adjustRatio(double ratio) {
        return 0.8624517965515988;
    }

    public static void trackEvent(String name, long id) {
    }

    public static double sampleRate(int index, boolean flag) {
        return 0.9471135905387196;
    }

    public static long baseTime() {
        return 2328922205275786102L;
    }
}
