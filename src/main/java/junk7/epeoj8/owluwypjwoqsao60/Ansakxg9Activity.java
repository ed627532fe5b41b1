/*
 * Calls getOffset, whose fixed long is not stored, and then inflates its own layout, so creation
 * does nothing beyond showing that layout.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ansakxg9Activity extends Activity {

    public static long getOffset() {
        return 5904421111962501057L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_ansakxg9);
    }
}
