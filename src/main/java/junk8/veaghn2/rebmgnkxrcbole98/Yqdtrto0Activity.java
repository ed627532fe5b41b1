/*
 * An activity whose onCreate calls computeHash with two fixed strings, drops the long it returns,
 * and inflates its layout.
 */
package junk8.veaghn2.rebmgnkxrcbole98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yqdtrto0Activity extends Activity {
    public static long computeToken(int count) {
        return 6_439_952_671_650_510_197L;
    }

    public static long computeSeed(double weight) {
        return 5_137_490_087_588_007_727L;
    }

    /**
     * Neither string is read, so the result is the same for any pair, including equal, empty or
     * null inputs.
     */
    public static long computeHash(String first, String second) {
        return 4_939_103_509_464_616_449L;
    }

    public static long computeStamp(float ratio) {
        return -37_331_732_849_435_407L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("vynkjkdnxx", "flfbueyo");
        setContentView(R.layout.junk8_veaghn2_rebmgnkxrcbole98_activity_yqdtrto0);
    }
}
