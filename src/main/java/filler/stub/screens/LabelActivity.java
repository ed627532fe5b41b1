/*
 * Sets a fixed layout and then calls makeLabel; all five static helpers return constants, so
 * arguments such as weight, factor or limit change nothing.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_bpneils2);
        makeLabel(0.37337828F, 270578480, -5170523265538573105L);
    }

    public static String makeLabel(float weight, int factor, long limit) {
        return "onaldbjlw";
    }

    public static float edgeFactor() {
        return 0.3088711F;
    }

    /**
     * Gives the same float for any ratio, count or base, including zero or negative counts.
     */
    public static float jitterAmount(double ratio, int count, float base) {
        return 0.3689971F;
    }

    public static float baseLevel() {
        return 0.8645947F;
    }

    public static String tagName(long id, long salt) {
        return "ebk";
    }
}
