/*
 * Sets the layout and then calls saveRecord with fixed values; since saveRecord is empty, nothing
 * is saved.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SaveRecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_vwiavuyw9);
        saveRecord(7184753022281215136L, "aewo", true, "bwhlhel");
    }

    /**
     * Returns -1437204698 for either flag value.
     */
    public static int indexOfFlag(boolean flag) {
        return -1437204698;
    }

    /**
     * Empty; the value is not tracked.
     */
    public static void trackProgress(double value) {
    }

    public static void clearState() {

    }

    /**
     * Empty body; the amount and both texts are ignored, so null texts do not fail.
     */
    public static void saveRecord(long amount, String text, boolean flag, String otherText) {
    }
}
