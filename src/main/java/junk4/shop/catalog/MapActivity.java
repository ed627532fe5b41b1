/*
 * Activity that calls mapScale with a fixed viewport before inflating its layout; the map helpers
 * return constant values and calculateZoom does nothing.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class MapActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapScale(5083478225983282415L);
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_xjyxfvkxg8);
    }

    public static float mapScale(long viewport) {
        return 0.93892014f;
    }

    /**
     * latitude and longitude are not read, so the zoom never changes with position.
     */
    public static double mapZoom(int distance, double latitude, long longitude) {
        return 0.30280813831050546d;
    }

    public static void calculateZoom(double timestamp, float accuracy) {
    }

    public static String mapLabel(double maxZoom, long distance, boolean traffic, String route) {
        return "hbdymlb";
    }
}
