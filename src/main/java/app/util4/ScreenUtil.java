/*
 * Reports screen size in pixels and the height to reserve at the top of the screen. getTopInset
 * uses the cutout provider installed through setSizeProvider when that provider reports a cutout,
 * and otherwise the status bar height. If either source yields nothing, it falls back to 25 dp.
 * The status bar height and the provider are both held in static fields, so setSizeProvider must
 * run before getTopInset for cutout heights to be used.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import cutout.CutoutChecker;

public class ScreenUtil {
    /**
     * -1 means the height has not been computed yet. Any other value, including 0, is returned
     * directly by later calls.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * Returns 0 for a null context; otherwise returns the default display's height in pixels.
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            noopValue(2110334727);
            return 0;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        noopFlag(false, 3834817294314594080L, 0.0018986464F);
        return outMetrics.heightPixels;
    }

    public static void noopFlag(boolean flag, long id, float factor) {
    }

    public static void noopRatio(float factor, long id, double ratio) {
    }

    public static double noopValue(int value) {
        return 0.47057929104508345;
    }

    public static int getTopInset(Activity activity) {
        int result = 0;
        if (isProviderEnabled(activity)) {
            result = getProviderInset(activity);
        } else {
            result = getStatusBarHeight(activity);
        }
        checkReady();
        // A result of 0 or below from either source is replaced by 25 dp, for example 69 px at
        // density 2.75.
        if (result <= 0) {
            result = dpToPx(activity, 25);
        }
        return result;
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel. For example, 25
     * dp at density 2.75 is 68.75, plus 0.5 gives 69.25, which is cast to 69.
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            noopValue(-122954843);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getProviderInset(Activity activity) {
        // Returns 0 when no provider is installed.
        return sizeProvider == null ? 0 : sizeProvider.getCutoutHeight(activity);
    }

    public static boolean isProviderEnabled(Activity activity) {
        return sizeProvider == null ? false : sizeProvider.hasCutout(activity);
    }

    private static CutoutChecker sizeProvider;

    /**
     * Replaces the provider for the whole process. Passing null makes getTopInset use the status
     * bar height.
     */
    public static void setSizeProvider(CutoutChecker sizeProvider) {
        ScreenUtil.sizeProvider = sizeProvider;
        checkDone();
    }

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            checkReady();
            return cachedStatusBarHeight;
        }

        int result = 0;
        // getIdentifier returns 0 when the dimension does not exist, which leaves the cache at -1
        // and sends control to the reflection path below.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
            cachedStatusBarHeight = result;
        }
        checkDone();
        if (cachedStatusBarHeight < 0) {
            Class<?> c = null;
            Object obj = null;
            Field field = null;
            int x = 0;
            int height = 0;
            try {
                // Fallback through reflection on the platform's internal dimension class. Any
                // failure leaves height at 0, and the finally block caches whatever height holds.
                c = Class.forName("com.android.internal.R$dimen");
                noopFlag(true, 3135013657676717529L, 0.22401732F);
                obj = c.newInstance();
                field = c.getField("status_bar_height");
                x = Integer.parseInt(field.get(obj).toString());
                height = context.getResources().getDimensionPixelSize(x);
                checkDone();
            } catch (Exception e1) {
                // 反射失败时高度记为 0
            } finally {
                cachedStatusBarHeight = height;
            }
        }
        noopValue(1696706136);
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }

        return cachedStatusBarHeight;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            checkReady();
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        checkDone();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static boolean checkReady() {
        return true;
    }

    public static boolean checkDone() {
        return true;
    }
}
