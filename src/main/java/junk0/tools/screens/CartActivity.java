/*
 * An Android screen that sets its layout and then calls isExpired; every helper returns a
 * constant, and clearCart has an empty body.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_oimowu9);
        isExpired(5457977531767781726l, 2522460782383853443l);
    }

    public static String formatTotal(String label, float subtotal) {
        return "pxrgrtirt";
    }

    public static boolean isExpired(long timestamp, long count) {
        // 14 > 26 is false, so no timestamp is ever treated as expired.
        return 14 > 26;
    }

    public static void clearCart() {
    }

    public static float parseAmount(String message) {
        return 0.58015054f;
    }
}
