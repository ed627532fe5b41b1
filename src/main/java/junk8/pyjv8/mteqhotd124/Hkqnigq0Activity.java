/*
 * An activity that only inflates its layout, with one static helper that returns a constant.
 */
package junk8.pyjv8.mteqhotd124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hkqnigq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pyjv8_mteqhotd124_activity_hkqnigq0);
    }

    /**
     * None of the three arguments is read, so the same int, a negative one, is returned for every
     * call.
     */
    public static int reviewStars(int remainVerts, long maxType, String parser) {
        return -816225938;
    }

}
