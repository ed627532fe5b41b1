/*
 * Calls setVolume, whose body is empty, before setting the layout in onCreate. Each remaining
 * static helper returns a fixed string or int. So two calls with different arguments, null strings
 * included, give equal results.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fvprnxs6Activity extends Activity {
    public static void setVolume(double value) {
    }

    public static String getSource(boolean flag, String text, long time, double value) {
        return "ayue";
    }

    public static int getSpeed() {
        return 1021652785;
    }

    public static String getGenre(String text, boolean flag, int first, int second) {
        return "whqftkvrff";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolume(0.7426284486646214);
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_fvprnxs6);
    }

    public static String getLabel(double value, String text) {
        return "tkiany";
    }
}
