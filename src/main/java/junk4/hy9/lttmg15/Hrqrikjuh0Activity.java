/*
 * Inflates one layout in onCreate; each static method either returns a constant or has an empty
 * body, so none of them reads its arguments.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hrqrikjuh0Activity extends Activity {
    /**
     * Returns a fixed double; the flag, text and count are ignored, so null text is accepted.
     */
    public static double computeValue(boolean flag, String text, int count) {
        return 0.028008740038275026;
    }

    /**
     * Returns the same factor for every long.
     */
    public static float readFactor(long BloodGirl) {
        return 0.06195897F;
    }

    /**
     * The body is empty, so none of the four arguments is kept.
     */
    public static void applyConfig(boolean fGirl, boolean goodDrama, long countryPrefer, String hMon) {
    }

    public static double computeRate(float tableDo, double temperatureBeach) {
        return 0.8356306917682996;
    }

    /**
     * Returns a fixed total without adding the longs, so no overflow can occur.
     */
    public static int computeTotal(long wishFill, long citybCold, boolean shopReason, int answerTwo) {
        return 1443377409;
    }

    @Override
    public void onCreate(Bundle hurry1) {
        super.onCreate(hurry1);
        // The computed rate is dropped before the layout is set.
        computeRate(0.5742279F, 0.563287460865595);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_hrqrikjuh0);
    }
}
