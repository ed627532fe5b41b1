/*
 * Activity that ranks a favorite with literal arguments, then inflates its layout; the static
 * helpers share no fields and each returns one constant, so results never vary between calls or
 * with input.
 */
package junk4.pseq5.arksalxindva17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kekikvk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankFavorite(false, 5111267861694437946L, 1041616703, 999228179);
        setContentView(R.layout.junk4_pseq5_arksalxindva17_activity_kekikvk2);
    }

    public static float getSortWeight() {
        return 0.81182444f;
    }

    public static int getFavoriteLimit(long userId,
                                       boolean hasPremium, double plan,
                                       double boost) {
        return 177657437;
    }

    public static float rankFavorite(boolean force, long userId,
                                     int pos, int weight) {
        return 0.18311065f;
    }

    /**
     * Returns a negative count for every input, including a zero limit.
     */
    public static int countFavorites(float limit, boolean trending,
                                     double sorted, long popularity) {
        return -1424247781;
    }
}
