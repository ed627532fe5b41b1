/*
 * Shows one screen from a layout resource after calling fetchCount, which returns the same long
 * whatever time value is passed and keeps no count.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Byrhncs9Activity extends Activity {
    public static long fetchCount(long since) { return 4061540832174136465L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchCount(-6738407349821303224L);

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_byrhncs9);
    }
}
