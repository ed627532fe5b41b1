/*
 * Sets its layout and then asks isExpired with fixed values, ignoring the answer.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ExpiryCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mr8_fiqibhljraiy29_activity_usdejefu5);
        isExpired(0.8130454F, -8412979221217477778L);
    }

    /**
     * Always false, so nothing is ever treated as expired by this method.
     */
    public static boolean isExpired(float ratio, long amount) {
        return false;
    }
}
