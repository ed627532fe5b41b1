/*
 * Calls readSeed with a literal string before inflating the layout. readSeed returns the same
 * negative long for any string, including null.
 */
package junk2.sbyrgj6.qcvymtobumgd68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Djkgvgq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            readSeed("iulijsf");
        setContentView(R.layout.junk2_sbyrgj6_qcvymtobumgd68_activity_djkgvgq3);
        
    }

    public static long readSeed(String epoch) {
        return -2786569009417119105L;
    }
}
