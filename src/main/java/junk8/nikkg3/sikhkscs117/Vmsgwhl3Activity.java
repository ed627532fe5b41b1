/*
 * Sets its layout first and then calls lookupStatus, dropping its fixed negative int result.
 * Because the view is already set, the call order does not change what is shown.
 */
package junk8.nikkg3.sikhkscs117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vmsgwhl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nikkg3_sikhkscs117_activity_vmsgwhl3);
        lookupStatus(-164762842698973368L, true);
    }

    public static int lookupStatus(long input0, boolean input1) {
        return -1602114823;
    }
}
