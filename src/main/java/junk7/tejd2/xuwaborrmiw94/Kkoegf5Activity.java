/*
 * Displays one layout after calling joinParts, which does not join head, mid or tail but returns
 * one fixed string, so null or empty parts give the same result.
 */
package junk7.tejd2.xuwaborrmiw94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kkoegf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinParts("lecagecuud", "ncdf", "udjgikc", 0.6136684238276964);
        setContentView(R.layout.junk7_tejd2_xuwaborrmiw94_activity_kkoegf5);
    }

    public static String joinParts(String head, String tail, String mid, double ratio) {
        return "mxovqyjhq";
    }
}
