/*
 * Shows one screen from a layout resource after calling playlistSize, which returns the same
 * negative long for any name, shuffle flag and limit; playlistId likewise returns one fixed long.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wtmtsax6Activity extends Activity {
    public static long playlistId(double factor, String name, float start, float end) { return 1174094949729835027L; }

    public static long playlistSize(String name, boolean shuffle, int limit) { return -715459376654616393L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playlistSize("ndyvyx", false, 1742459588);

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_wtmtsax6);
    }
}
