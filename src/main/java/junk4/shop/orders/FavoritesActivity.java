/*
 * Activity that calls refreshFavorites, whose body is empty, and then inflates its layout;
 * favoriteCount returns one constant for any seed.
 */
package junk4.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FavoritesActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshFavorites();
        setContentView(R.layout.junk4_dcwjy6_jeiye61_activity_ljarvewnc6);
    }

    public static void refreshFavorites() {
    }

    public static int favoriteCount(long seed) {
        return 1463671717;
    }
}
