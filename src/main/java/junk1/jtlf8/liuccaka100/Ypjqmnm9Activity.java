package junk1.jtlf8.liuccaka100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ypjqmnm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUpdate(true, "ufk", "xwgldtco", 0.05752490798540533);
        setContentView(R.layout.junk1_jtlf8_liuccaka100_activity_ypjqmnm9);
    }
    /**
     * Empty body: no listener is notified and strict, label, value and delta are ignored, so its
     * order relative to setContentView does not matter.
     */
    public static void notifyUpdate(boolean strict, String label, String value, double delta) {
    }
}
