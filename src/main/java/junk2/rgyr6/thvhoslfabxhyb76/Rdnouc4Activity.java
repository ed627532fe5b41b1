/*
 * Calls computePriority with literal arguments before inflating the layout. computePriority
 * returns a fixed negative int and reads none of its parameters, so a null label is accepted
 * without error.
 */
package junk2.rgyr6.thvhoslfabxhyb76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rdnouc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computePriority(0.21948130273768118, "yvwfitpnt", -423504179724159711L);
        setContentView(R.layout.junk2_rgyr6_thvhoslfabxhyb76_activity_rdnouc4);
        
    }

    public static int computePriority(double active, String label, long width) {
        
        return -47065772;
    }
}
