/*
 * Activity that reads a retry count through a static helper while it is created and then inflates
 * one layout resource; both of its helpers return fixed values.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RetriesActivity extends Activity {

    public static float computeMargin(double amount, int count, long id) {
        float margin = 0.47307998f;
        return margin;
    }

    /**
     * Returns the negative constant -1234016343 on every call.
     */
    public static int readRetries() {
        int retries = -1234016343;
        return retries;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRetries();
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_jnhxw5);
    }
}
