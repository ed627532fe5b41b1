/*
 * Sets one layout and then ranks fixed inputs; every static method returns a constant, so no
 * result depends on the values passed in.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yuyku2Activity extends Activity {
    /**
     * Returns true for any combination of flags, double and long.
     */
    public static boolean checkFlags(boolean thinScience, boolean bathWet, double lightPaper, long storeSoon) {
        boolean aroundSir = true;
        return aroundSir;
    }

    /**
     * Returns the same rank for any arguments, including a null string.
     */
    public static int computeRank(int getFamous, String weekTwo, long likeYou) {
        return 866509208;
    }

    public static int readCount() {
        return -1744962505;
    }

    /**
     * Returns one fixed string for every int.
     */
    public static String describeKind(int curePlane) {
        return "tcijmqxwsh";
    }

    @Override
    public void onCreate(Bundle romeSpend) {
        super.onCreate(romeSpend);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_yuyku2);
        // Called after the layout is set, and the rank it returns is discarded.
        computeRank(-1918908164, "pnolobk", -1717810362059751200L);
    }
}
