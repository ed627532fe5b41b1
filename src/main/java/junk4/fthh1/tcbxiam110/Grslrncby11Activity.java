/*
 * Inflates its layout, then calls a static mixing helper; the helpers share no fields, and each
 * returns a fixed constant whatever is passed in.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Grslrncby11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_grslrncby11);

        mixValue(true, -6322439152169823675L);
        }

    public static long computeSeed(int seedA, boolean seedB) {
        return 2792058563219881643L;
    }

    /**
     * Neither argument is read, so any long, Long.MIN_VALUE included, yields the same negative
     * constant.
     */
    public static long mixValue(boolean seedA, long seedB) {
        return -2366631808114382948L;
    }

    public static float readScale() {
        return 0.8475078f;
    }
    }
