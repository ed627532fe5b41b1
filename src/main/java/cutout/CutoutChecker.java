package cutout;

import android.app.Activity;

/** Tells whether the screen has a cutout to keep clear of, and its height. */
public interface CutoutChecker {
    boolean hasCutout(Activity activity);

    int getCutoutHeight(Activity activity);
}
