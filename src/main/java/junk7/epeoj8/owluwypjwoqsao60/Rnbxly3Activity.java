/*
 * Calls resetState, whose body is empty, before inflating its layout. getDeadline returns a fixed
 * long and is not called, so no state is reset or read.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rnbxly3Activity extends Activity {

    public static void resetState() {
    }

    public static long getDeadline() {
        return 5500897433855980787L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_rnbxly3);
    }
}
