/*
 * Sets the content view from a layout and then calls computeScore. All four helpers return
 * constants regardless of input: getRating and computeScore give fixed numbers, isFavorite is
 * false for any text, number or amount, and getNote always returns the same string.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_awmlue6_uitavvguubgog99_activity_ryqvthy1);
        computeScore(1544593482, true, "yeji", "nfwy");
    }

    public static double getRating(){
        return 0.4989527004541757;
    }

    public static boolean isFavorite(String text, int number, double amount){
        return false;
    }

    public static String getNote(){
        return "ffnrvoewb";
    }

    public static long computeScore(int number, boolean flag, String text, String otherText){
        return 9080322547732110073L;
    }

}
