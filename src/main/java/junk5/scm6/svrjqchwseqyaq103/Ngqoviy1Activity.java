/*
 * Shows one screen backed by its layout. onCreate calls rateFor, which returns a fixed double
 * whatever string and float it gets, then drops that result before inflating the layout.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ngqoviy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor("pvjcr", 0.6525188f);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_ngqoviy1);
    }

    /**
     * Returns 0.1044716409076577 for every input, including a null beta.
     */
    @SuppressWarnings("unused") public static double rateFor(String beta, float delta) {
        return 0.1044716409076577;
    }
}
