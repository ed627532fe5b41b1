/*
 * Shows a fixed layout. onCreate calls formatTitle, ignores its result, then sets the content
 * view. Both static helpers return a constant string whatever the arguments.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Apubkoi1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); formatTitle(0.6640776711699385, 1309732577555151352L); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_apubkoi1); }
    public static String formatTitle(double value, long seed) { return "speqcebuek"; }
    public static String getLabel(int count) { return "nake"; }
}
