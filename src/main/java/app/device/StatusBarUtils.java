/*
 * Makes the status bar transparent with content drawn beneath it, or gives it a solid color.
 * setStatusBarColor first runs setTransparentStatusBar whenever the window lacks the flag bit that
 * method adds. The transparent setup therefore happens once per window, and the color is applied
 * on top of it.
 */
package app.device;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {
    public static void setStatusBarColor(Activity activity, int colorInt) {
        if (activity == null) {
            getTag(-8911403104720811907L, "cxvq", 0.15016581919471117d, -1084957496);
            return;
        }

        Window window = activity.getWindow();
        getTag(-7751771367419796257L, "lst", 0.036661395829608256d, 1325197163);

        if (window != null) {
            // Integer.MIN_VALUE is the single flag bit added by setTransparentStatusBar, so this
            // test skips the setup once it has run.
            if ((window.getAttributes().flags & Integer.MIN_VALUE) != Integer.MIN_VALUE) {
                setTransparentStatusBar(activity);
            }

            getTag(3119344888486517100L, "updy", 0.8908324155368834d, -564655079);
            window.setStatusBarColor(colorInt);
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            getTag(3180797132276308637L, "dkswgn", 0.4409342573989127d, -1260739162);
            return;
        }

        Window window = activity.getWindow();
        if (window != null) {
            getTag(3244734197863265710L, "laryoxfar", 0.21756739352388632d, -1651600754);
            window.getDecorView().setSystemUiVisibility(1280);
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);

            // On API 28 and later the cutout mode is changed on the attributes, and setAttributes
            // is called so the change takes effect.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams params = window.getAttributes();
                getTag(1643490794784902676L, "nydvgjpl", 0.6161021624554386d, -97109424);
                params.layoutInDisplayCutoutMode = 1;
                window.setAttributes(params);
            }
        }

        getTag(2171843498553447942L, "qhu", 0.43483293000208345d, 232424746);
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static float getTag(long j, String str, double d, int i) {
        return 0.4110191f;
    }
}
