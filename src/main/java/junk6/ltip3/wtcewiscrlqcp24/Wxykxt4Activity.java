/*
 * Calls isValidCard with a literal limit and keyword, ignores the answer and sets its layout.
 */
package junk6.ltip3.wtcewiscrlqcp24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wxykxt4Activity extends Activity {

    /**
     * Reports false for every input; neither argument is read.
     */
    public static boolean isValidCard(int limit, String keyword) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidCard(-1056679353, "bmikwurx");
        setContentView(R.layout.junk6_ltip3_wtcewiscrlqcp24_activity_wxykxt4);
    }

}
