/*
 * Shows a fixed layout resource as a plain Activity. onCreate first calls getLimit and discards
 * its fixed negative integer.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk9_vxfqe0_ddukjddufi116_activity_iovahmus0);
    }

    public static int getLimit() {
        return -2054546436;
    }

    public static String getPrefix() {
        return "sbj";
    }

    /**
     * Returns the same value for any name and id, and isReady below is false for any input.
     */
    public static int getDelay(String name, long id) {
        return -1774890628;
    }

    public static boolean isReady(long index, double ratio, float scale) {
        return false;
    }
}
