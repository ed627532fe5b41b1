package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagFor(-8985354040210181873L, 0.6301215F);

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_nfsfncba6);
    }

    public static String labelFor(int index, float weight) {
        return "tohkxndu";
    }

    public static String tagFor(long id, float weight) {
        return "llxeu";
    }

    public static String nameFor(boolean flag, double ratio, boolean other) {
        return "vtcvdmc";
    }

    /**
     * Gives the same negative int for any index and id.
     */
    public static int countFor(int index, long id) {
        return -160472794;
    }

    /**
     * Returns true for every id and ratio.
     */
    public static boolean isAllowed(long id, double ratio) {
        return true;
    }
}
