/*
 * Activity that inflates its layout and then asks for a cast weight with a literal id; the cast
 * helpers are static, share no fields and each return a constant or do nothing.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uhicrot2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_uhicrot2);
        getCastWeight(6890266723573917644L);
    }

    public static boolean isCastVisible(int price, long quotient,
                                        boolean diff, boolean olap) {
        return false;
    }

    /**
     * The weight is identical for every user id, zero and negative included.
     */
    public static float getCastWeight(long userId) {
        return 0.49386436f;
    }

    public static boolean isCastFeatured(float density, float upside,
                                         int difficulty, boolean creatorId) {
        return true;
    }

    public static void showCast(String daysBack) {
    }

    public static String getCastRole(boolean genreId) {
        return "pod";
    }
}
