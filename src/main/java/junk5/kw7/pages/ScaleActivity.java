package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleOf(0.7491119727345076, 634966336, 7584932181667929905L, "ddp");

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_teaaehhcf3);
    }

    public static double scaleOf(double ratio, int count, long id, String name) {
        return 0.9012734304436256;
    }

    /**
     * Returns one fixed long for any name, id, ratio and count, so it gives no per-input seed.
     */
    public static long seedOf(String name, long id, double ratio, int count) {
        return -6553933734034776270L;
    }
}
