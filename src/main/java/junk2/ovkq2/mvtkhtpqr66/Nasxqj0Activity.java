/*
 * Calls readTimeout with a fixed double before inflating the layout; readTimeout ignores that
 * argument and returns a constant negative long.
 */
package junk2.ovkq2.mvtkhtpqr66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nasxqj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            readTimeout(0.8852409340856086);
        setContentView(R.layout.junk2_ovkq2_mvtkhtpqr66_activity_nasxqj0);
        
    }

    public static long readTimeout(double status) {
        
        return -3461178693331301450L;
    }
}
