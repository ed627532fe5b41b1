/*
 * Shows one screen from a layout resource after calling themeSeed, which returns a fixed long
 * without mixing its two long inputs. applyTheme has an empty body, so no hue or saturation is
 * kept.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cacxoy2Activity extends Activity {
    public static long themeSeed(double factor, long first, long second) { return -1988511121728369739L; }

    public static void applyTheme(float hue, float saturation) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeSeed(0.17299777521636472, -4566293260303532436L, 4606621212233530020L);

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_cacxoy2);
    }
}
