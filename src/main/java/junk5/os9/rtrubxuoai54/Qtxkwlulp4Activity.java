/*
 * Shows one screen from a layout resource and then calls lyricLine, which returns a fixed string;
 * the text, index and offsets passed in are not read. lyricMatches reports false and lyricScore a
 * fixed float for every input.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qtxkwlulp4Activity extends Activity {
    public static float lyricScore(int index, String text, long time, boolean exact) { return 0.21990907F; }

    public static String lyricLine(String text, int index, float offset, double position) { return "uoih"; }

    public static boolean lyricMatches(long time, int index, float offset, String text) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_qtxkwlulp4);

        lyricLine("lwrgo", -440321173, 0.08341938F, 0.4583841193275441);
    }
}
