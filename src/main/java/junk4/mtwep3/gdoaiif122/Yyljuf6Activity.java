/*
 * Activity that applies an offset with literal arguments, then inflates its layout; both static
 * predicates return true for every input.
 */
package junk4.mtwep3.gdoaiif122;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yyljuf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-655031161955265892L, -916468730, 0.8415828234218986);
        setContentView(R.layout.junk4_mtwep3_gdoaiif122_activity_yyljuf6);
    }

    public static boolean isSeekable(double rate) {
        return true;
    }

    /**
     * True even for a zero direction or a negative ms.
     */
    public static boolean applyOffset(long ms, int direction,
                                      double confidence) {
        return true;
    }
}
