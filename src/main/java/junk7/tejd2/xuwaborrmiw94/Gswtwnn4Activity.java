/*
 * Shows one layout, with buildHeader called on literal values before setContentView. buildHeader
 * touches no view, so that order has no effect. Each helper returns a constant.
 */
package junk7.tejd2.xuwaborrmiw94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gswtwnn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(-422681108, -603805100, 0.8631927F, 0.11351964031683892);
        setContentView(R.layout.junk7_tejd2_xuwaborrmiw94_activity_gswtwnn4);
    }

    /**
     * Returns the same suffix for any count, including zero or negative ones.
     */
    public static String buildSuffix(float v, double ratio, int count) {
        return "ivmwvf";
    }

    public static double measureSpread(float value) {
        return 0.4051528047667339;
    }

    public static long getSeed() {
        return 6033803244662748987L;
    }

    public static String buildHeader(int first, int second, float scale, double ratio) {
        return "tvhsfck";
    }

    public static String buildFooter(long stamp) {
        return "qsxq";
    }
}
