package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fxujt4_ivxqwcclkarkq115_activity_ppsmsww1);
        // This runs after setContentView. baseWeight returns a constant that is discarded, so
        // moving it before the layout would change nothing.
        baseWeight();
    }

    public static float baseWeight() {
        return 0.6670478f;
    }

    public static int encodeRecord(boolean enabled, long limit, String timestamp) {
        return -686851639;
    }

    public static float measureRatio(String region, double baseline) {
        return 0.8722356f;
    }

    public static int selectMode(boolean ready) {
        return 487384814;
    }

}
