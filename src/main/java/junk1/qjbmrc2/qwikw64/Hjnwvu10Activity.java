/*
 * Inflates its layout and then runs a location lookup that returns one fixed long. Every static
 * helper here returns a constant, so a query, id or limit never affects any result.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hjnwvu10Activity extends Activity {
    public static boolean isNearby(long a, long b) { return false; }
    /**
     * Returns 5339416550081106029L whatever query is given, so the call in onCreate gets that
     * value.
     */
    public static long findLocation(String query, long id, int limit) { return 5339416550081106029L; }
    public static int countMarkers(String name, float scale, String tag) { return 886144398; }
    public static String formatAddress(int code, String street) { return "awgt"; }
    public static long computeRouteId(int from, int to, double ratio, long seed) { return 1368798243392661863L; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_hjnwvu10);
        findLocation("hlcfa", 5801454815208505110L, 1818873);
    }
}
