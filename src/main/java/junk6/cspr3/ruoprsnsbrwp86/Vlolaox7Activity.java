/*
 * Calls titleFor with fixed flags, scale and time and drops its string before setting the layout;
 * mixFor returns one float for any two strings, null included.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vlolaox7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(true, 0.43738347F, false, 7147109116682744520L);
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_vlolaox7);
    }

    public static float mixFor(final String first, final String second) {
        return 0.44599748F;
    }

    public static String titleFor(final boolean first, final float scale, final boolean second, final long time) {
        return "sxw";
    }
}
