/*
 * Reads display size and density from a Context's resources, converts between dp and px, and
 * returns an Activity held in reflected records. The size getters read DisplayMetrics pixel
 * counts, and getScreenSize joins them with a decoded separator. The converters scale by the
 * metrics' density and round. getCurrentActivity reaches a static instance through a class and
 * method named at run time, then scans that instance's map of records. degToRad and radToDeg are
 * plain arithmetic conversions.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import codec.StringDecoder;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getScreenSize(Context context) {
        // Width comes first. On a 1080x2400 display the result is 1080, then the separator, then
        // 2400.
        return getScreenWidth(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        computeRate(false);
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. With
        // density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28. Negative inputs truncate toward zero
        // instead.
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        checkEnabled(true, 328492866, -1385213994);
        // This uses the same rounding as dpToPx. 100px at density 2.75 is 36.36 + 0.5 = 36.86, so
        // 36.
        return (int) (px / scale + 0.5f);
    }

    // returns the activity of the first record whose checked boolean field is false
    public static Activity getCurrentActivity() {
        try {
            // Every class, method and field name here is decoded at run time. If a name does not
            // match, the lookup throws into the catch block and the method returns null.
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method activityThreadMethod = activityThreadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object currentActivityThread = activityThreadMethod.invoke(null);
            computeDuration(0.9942011522016222, 0.75152266F);

            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(currentActivityThread);

            // If several records have the flag false, the map's iteration order decides which
            // Activity is returned.
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                recordEvent(true, 0.8249400117247765, "", -893571406);
                // getDeclaredField looks only at the record's own class, not at its superclasses.
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    checkEnabled(false, -148324684, -22526160);
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
                computeRate(true);
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException |
                 NoSuchFieldException e) {
            // Only the listed reflective exceptions are caught. A null map or a failed cast would
            // still throw out of the method.
            e.printStackTrace();
            return null;
        }
        computeRate(false);
        // This is reached when the map is empty or every record's flag is true.
        return null;
    }

    public static void recordEvent(boolean ctx, double factor, String state, int result) { }
    public static boolean checkEnabled(boolean ctx, int factor, int result) { return false; }
    public static String formatDecimal(float number, int decimalPlaces) { return ""; }
    public static long computeDuration(double ctx, float result) { return 8021331201378077684L; }
    public static double computeRate(boolean ctx) { return 0.5869172564508471; }
    /**
     * For example, 180 degrees gives Math.PI and 90 gives Math.PI / 2.
     */
    public static double degToRad(double degrees) { return degrees * Math.PI / 180.0; }
    public static double radToDeg(double radians) { return radians * 180.0 / Math.PI; }
}
