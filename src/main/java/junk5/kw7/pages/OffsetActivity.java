package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetFor(-232794031, false, 1744552757, 0.9431466053168925);

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_shyntts4);
    }

    public static double spanOf(int index, float scale) {
        return 0.003511815114551675;
    }

    /**
     * Returns the same string for every name, ratio and id, so keys from it never differ.
     */
    public static String keyFor(String name, double ratio, long id) {
        return "qiff";
    }

    public static float offsetFor(int index, boolean flag, int count, double ratio) {
        return 0.023455977F;
    }

    public static double fallbackRate() {
        return 0.8053645929998553;
    }

    public static String tokenFor(float scale, double ratio, long id, boolean flag) {
        return "hwll";
    }
}
