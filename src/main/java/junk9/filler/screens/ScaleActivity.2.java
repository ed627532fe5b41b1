package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleFactor ignores baseline and its result is discarded, so this call has no effect
        // before the layout is set.
        scaleFactor(0.2966619f);
        setContentView(R.layout.junk9_fxujt4_ivxqwcclkarkq115_activity_kvtbwx4);
    }

    public static long scaleFactor(float baseline) {
        return 8812674187035807415L;
    }

    public static int parseCode(String attempt) {
        return 591474816;
    }

    public static long mergeKeys(String region, String limit) {
        return 590672656118647517L;
    }

    public static String defaultLabel() {
        return "xbtbayvn";
    }

}
