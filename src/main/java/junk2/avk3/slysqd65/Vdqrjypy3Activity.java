/*
 * Calls buildHeader and discards its fixed string before showing the layout. buildLabel and
 * buildHeader both return literals, so no argument, null included, affects their output.
 */
package junk2.avk3.slysqd65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vdqrjypy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader("tilrtljw", 5022163051068510900L);
        setContentView(R.layout.junk2_avk3_slysqd65_activity_vdqrjypy3);
    }

    public static String buildLabel(long j, float f, String str) {
        return "viryuqlox";
    }

    public static String buildHeader(String str, long j) {
        return "vwmyhggmn";
    }
}
