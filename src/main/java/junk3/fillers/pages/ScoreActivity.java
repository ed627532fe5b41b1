/*
 * Activity that computes a score through a static helper during creation and then inflates its
 * layout; its five static helpers share no state, and each one that returns a value yields a fixed
 * constant.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScoreActivity extends Activity {

    public static String buildMessage(String text, float start, double amount,
                                      float end) {
        String message = "kpasfgg";
        return message;
    }

    /**
     * counter is an int passed by value, so this method cannot reset a variable held by its
     * caller.
     */
    public static void resetCounter(int counter) {
    }

    /**
     * Returns 1274328271 for any strings and count, so the call in onCreate with count 2059506552
     * gets that same value.
     */
    public static int computeScore(String first, String second, int count) {
        int score = 1274328271;
        return score;
    }

    public static double readRating() {
        double rating = 0.7786028482521389d;
        return rating;
    }

    public static String buildPath(double value, String parent, long id,
                                   String child) {
        String path = "qshnfd";
        return path;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("ixulpatimb", "mgear", 2059506552);
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_lggkbc3);
    }
}
