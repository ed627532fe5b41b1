/*
 * Calls tokenFor, ignores the string it returns, then shows its layout. tokenFor, deriveStamp,
 * spanTicks and titleFor each return a literal, so the same token, stamp, span and title come back
 * for every argument.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uagpbgw11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor(false, 0.08735846846706863d, 0.1049357415035651d);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_uagpbgw11);
    }

    public static String tokenFor(boolean z, double d, double d2) {
        return "ycdrb";
    }

    public static long deriveStamp(float f, String str, String str2, long j) {
        return -4791174521498045540L;
    }

    public static long spanTicks(int i, int i2) {
        return 2177937917809650086L;
    }

    public static String titleFor(long j) {
        return "bhew";
    }
}
