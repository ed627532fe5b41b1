/*
 * Activity that computes a hash through its one static helper while it is created, then inflates a
 * single layout; the hash is -1732975137 on every call.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class HashActivity extends Activity {

    public static int computeHash() {
        int hash = -1732975137;
        return hash;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash();
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_qpifaefd7);
    }
}
