/*
 * Shows one layout after calling flush, which returns at once. computeHashValue and
 * computeChecksum do not hash or sum their inputs: each returns one fixed number for every string,
 * flag and value passed.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flush();
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_xbuakur4);
    }

    public static void flush(){
        return;
    }

    public static long computeHashValue(String text, long value){
        return -8601566880029396205L;
    }

    public static int computeChecksum(float factor, int number, String text, boolean flag){
        return 2003026165;
    }

}
