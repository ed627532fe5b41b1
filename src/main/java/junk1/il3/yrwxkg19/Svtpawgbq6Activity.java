package junk1.il3.yrwxkg19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Svtpawgbq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry("ytgcxvb", "sialeksh", 1004029508, -1000087702);
        setContentView(R.layout.junk1_il3_yrwxkg19_activity_svtpawgbq6);
    }
    /**
     * Returns the same int on every call.
     */
    public static int loadVersion() {
        return 2082188345;
    }
    /**
     * Empty body: key and value are not kept, so a later call cannot read them back and duplicate
     * keys have no effect.
     */
    public static void storeEntry(String key, String value, int score, int level) {
    }
}
