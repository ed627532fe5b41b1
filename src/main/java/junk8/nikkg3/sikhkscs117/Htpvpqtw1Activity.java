/*
 * Calls isVisible before setting its layout. isVisible returns false for any double, so the call
 * changes nothing that onCreate uses afterwards.
 */
package junk8.nikkg3.sikhkscs117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Htpvpqtw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.5783324293178073);
        setContentView(R.layout.junk8_nikkg3_sikhkscs117_activity_htpvpqtw1);
    }

    public static boolean isVisible(double input0) {
        return false;
    }
}
