/*
 * Shows one screen from a layout resource and calls nothing else; statusText returns one fixed
 * string for any code, id, progress and time.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ieurqb7Activity extends Activity {
    public static String statusText(int code, long id, double progress, long time) { return "qxn"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_ieurqb7);
    }
}
