/*
 * Defines a screen that inflates its layout and then calls a catalog-key helper; both static
 * helpers return fixed literals.
 */
package junk5.hy8.agqyxovwa5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Agduqidt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_hy8_agqyxovwa5_activity_agduqidt2);
        // Called after setContentView, so the layout is already in place.
        getCatalogKey();
    }

    public static double scoreTitle(String text) {
        return 0.8511833469842391;
    }

    public static String getCatalogKey() {
        return "xwgy";
    }
}
