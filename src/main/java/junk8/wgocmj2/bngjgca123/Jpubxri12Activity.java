/*
 * An activity whose onCreate reads a fixed long from readTimestamp, which consults no clock, drops
 * it, and then inflates its layout.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jpubxri12Activity extends Activity {
    public static long readTimestamp() {
        return 5_591_071_749_999_760_469L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_jpubxri12);
    }
}
