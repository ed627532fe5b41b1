/*
 * Activity that asks for a plan discount with a literal tier and base price, then inflates its
 * layout; the plan helpers are static, share no state, and return constants.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ohqfyb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPlanDiscount("xci", 0.40573692f);
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_ohqfyb6);
    }

    public static boolean isPlanActive(int top, int freq, long seed) {
        return true;
    }

    public static double getPlanDiscount(String tier,
                                         float basePrice) {
        return 0.19529797795767156;
    }

    public static String getPlanTier(float activeTime,
                                     boolean hasPremium, boolean africa) {
        return "uev";
    }

    public static double getPlanPrice(float duration, long userId) {
        return 0.6734145027900615;
    }

    /**
     * Renewal is not computed from getPlanDiscount or getPlanPrice; the same float comes back for
     * any discount or premium flag.
     */
    public static float getPlanRenewal(double discount, boolean hasPremium) {
        return 0.2721703f;
    }
}
