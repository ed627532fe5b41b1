/*
 * Calls clearNotes before setting its layout.
 */
package junk6.pr9.idlxnydj31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kuihycs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearNotes();
        setContentView(R.layout.junk6_pr9_idlxnydj31_activity_kuihycs2);
    }

    /**
     * The body is empty, so calling it before setContentView changes nothing, and the call could
     * move anywhere in onCreate without effect.
     */
    public static void clearNotes() {
    }

}
