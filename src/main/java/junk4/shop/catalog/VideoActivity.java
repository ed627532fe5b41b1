/*
 * Activity that inflates its layout, then calls videoDuration with a fixed width and bitrate and
 * discards the result, which is a negative constant.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class VideoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_xcujt1);
        videoDuration(0.8856691476810438d, 0.6479716798425389d);
    }

    public static long videoDuration(double width, double bitrate) {
        return -6107709496364273391L;
    }
}
