package junk5.iab2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioFor("vubpucutq", -1124798249);

        setContentView(R.layout.junk5_iab2_vrrbkynfyn62_activity_qxrlto0);
    }

    public static int codeFor(String name, boolean flag) {
        return -342493590;
    }

    public static double ratioFor(String name, int count) {
        return 0.1711464058334684;
    }

    /**
     * Returns true for both values of the flag.
     */
    public static boolean isVisible(boolean flag) {
        return true;
    }
}
