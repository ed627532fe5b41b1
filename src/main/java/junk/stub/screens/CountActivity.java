/*
 * Shows a fixed layout resource as a plain Activity. After setting the layout, onCreate calls
 * getCount, which returns the same integer for any arguments, and discards the result.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vxfqe0_ddukjddufi116_activity_ieihu1);
        getCount(0.22419673f, "amma", 5400203507125335965L);
    }

    public static int getCount(float ratio, String name, long id) {
        return 771382766;
    }
}
