/*
 * An activity whose onCreate calls buildCaption and then inflates its layout; all five helpers
 * ignore their arguments and return fixed strings, a fixed boolean or a fixed int.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Obgfbacx7Activity extends Activity {
    public static String buildTitle(long id, String label) {
        return "cropjjv";
    }

    /**
     * The count and label are ignored, so the negative count from onCreate is accepted and the
     * same caption comes back.
     */
    public static String buildCaption(int count, String label) {
        return "cml";
    }

    public static boolean isFlagged(float ratio, String label) {
        return false;
    }

    public static String buildFooter(double weight) {
        return "fqprnqtejs";
    }

    public static int computeOrder(double weight, int count) {
        return -104_706_663;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(-777865259, "msg");
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_obgfbacx7);
    }
}
