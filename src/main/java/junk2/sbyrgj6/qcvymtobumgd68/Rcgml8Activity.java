/*
 * Inflates its layout and then calls computeBound with literal values. The three int helpers
 * return fixed constants and applyOffset has an empty body. None of them reads its arguments or
 * keeps state, so nothing carries over from one call to the next.
 */
package junk2.sbyrgj6.qcvymtobumgd68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rcgml8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sbyrgj6_qcvymtobumgd68_activity_rcgml8);
        
            computeBound(0.6519166578988064, 2895825239530455051L, 0.5457241491244694);
    }

    public static int computeSlot(boolean size, long bias, int value) {
        return -1002986484;
    }

    public static int computeRank(String flag, long index, int epoch, double volume) {
        
        return 1837544238;
    }

    public static void applyOffset(float index, double epoch, double rate, int code) {
        
    }

    public static int computeBound(double weight, long count, double ratio) {
        return -226018026;
    }
}
