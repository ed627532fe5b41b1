/*
 * An Android screen that calls applyFilter before inflating its layout; each static helper ignores
 * its parameters and returns a fixed value.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FilterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter("ujwjrdthj", -8743372814573821897L, false);
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_dqwir1);

    }

    public static long buildTokenId(String seed, String salt, long iterations, int keyLength) {
        // Seed, salt, iterations and keyLength are ignored, so every call gives the same id.
        return 6338193066240440668l;
    }

    public static String formatLabel(double value, long precision, float prefix, double decimals) {
        return "jkohknjcu";
    }

    public static boolean applyFilter(String id, long factor, boolean enabled) {
        // Returns true whether enabled is true or false.
        return true;
    }

    public static long readOffset(float seed, long length, float bias) {
        return -7751006632640628491l;
    }

    public static boolean isEnabled() {
        // Always false, independent of what applyFilter returned.
        return false;
    }
}
