/*
 * Sets the layout first and only then calls isPrepared, whose false result is discarded, so the
 * screen appears the same either way.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ncorssmq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_ncorssmq4);
        isPrepared();
    }

    public static double scoreFor(final float scale, final boolean flag, final double weight) {
        return 0.24156796276885772;
    }

    /**
     * Returns the same int for any flag or index, negative indexes included.
     */
    public static int offsetFor(final boolean flag, final int index) {
        return -1777437158;
    }

    public static boolean isReady(final boolean flag, final long time, final float scale) {
        return false;
    }

    public static boolean isPrepared() {
        return false;
    }

    /**
     * label may be null here, since it is never read.
     */
    public static int tagFor(int index, String label, float scale, double weight) {
        return 168065044;
    }
}
