/*
 * Defines a screen that inflates its layout and then reads a wishlist ratio; the clear and add
 * helpers have empty bodies, so no wishlist state is kept.
 */
package junk5.hy8.agqyxovwa5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Leedubrr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_hy8_agqyxovwa5_activity_leedubrr3);
        // Called after the layout is attached.
        getWishlistRatio();
    }

    public static double getWishlistRatio() {
        return 0.09365327923023048;
    }

    public static void clearWishlist() {
    }

    public static void addWishlistItem(String text, float ratio) {
    }
}
