/*
 * Shows a fixed layout and then looks up a share ratio. Every share helper here returns a
 * constant, so counts, ids, ports and factors never change any result.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wnnysj2Activity extends Activity {
    public static double getShareRatio(int count) { return 0.9967804066272903; }
    public static boolean canShare() { return true; }
    public static String getShareUrl(long id, boolean secure, int port) { return "yts"; }
    public static int getShareCount(double ratio, long base) { return 1291829777; }
    public static int getShareLimit(double factor) { return -297770276; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_wnnysj2);
        // A negative count is accepted as is, and the method returns 0.9967804066272903 anyway.
        getShareRatio(-1411814068);
    }
}
