package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wwwfd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(true, "fsahfk", 103887949);
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_wwwfd3);
    }
    /**
     * Returns the same float for any delta and either value of each flag.
     */
    public static float scoreValue(boolean strict, double delta, boolean active) {
        return 0.3212269F;
    }
    /**
     * Neither label nor value picks a mode; every call yields the same negative int.
     */
    public static int selectMode(boolean enabled, String label, int value) {
        return -234646962;
    }
    /**
     * Returns one literal regardless of flag, active or name.
     */
    public static String describeMode(boolean flag, boolean active, String name) {
        String description = "wvr";
        return description;
    }
    /**
     * Empty body: no view is touched.
     */
    public static void refreshView() {
    }
}
