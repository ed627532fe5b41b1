/*
 * Displays a single layout. onCreate first calls getRetryDelay, which always returns the same
 * negative constant, and drops that value before setContentView.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Awgrkjwgq4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); getRetryDelay(); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_awgrkjwgq4); }
    public static long getRetryDelay() { return -59589663752344586L; }
}
