package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class DispatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioOf("acf", 4358653129545403826L, false);

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_swhoxrg9);
    }

    /**
     * Returns true for any combination of flag, scale and ratio.
     */
    public static boolean isAvailable(boolean flag, float scale, double ratio) {
        return true;
    }

    public static void notifyChange(boolean flag, long id, String name, long stamp) {
    }

    public static float weightOf(double ratio) {
        return 0.22175348F;
    }

    public static void dispatch(double ratio, boolean flag, long id, boolean other) {
    }

    public static double ratioOf(String name, long id, boolean flag) {
        return 0.28035107362399714;
    }
}
