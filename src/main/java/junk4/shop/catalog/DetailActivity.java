/*
 * Activity that asks detailRating for a fixed code, ignores the rating and inflates its layout;
 * the other helpers return a constant or do nothing.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class DetailActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailRating("qjthjnt");
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_ctdgtb3);
    }
    public static float detailRating(String code) {
        return 0.4479546f;
    }

    public static int detailIndex(boolean verify, float min, float max) {
        return -1499030782;
    }

    /**
     * offset and speed change nothing here.
     */
    public static void showDetail(int offset, int speed) {
    }
}
