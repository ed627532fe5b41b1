/*
 * Locks activities to portrait while avoiding the Android 8.0 (API 26) rule that a translucent
 * activity may not fix its orientation. On API 26, onCreate checks translucency by reflection and,
 * if the theme is translucent, clears the manifest orientation before super.onCreate. On that
 * version setRequestedOrientation also drops every request from a translucent activity. On other
 * versions the portrait request goes through unchanged.
 */
package app.splash2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.zenvovia.quickviewdrama.R;

import codec.StringDecoder;

public class BaseOrientationActivity extends AppCompatActivity {
    /**
     * Reads the theme's window attributes by reflection and asks a static ActivityInfo method
     * whether they mark a translucent window; any reflection or invocation failure yields false,
     * so the activity is treated as opaque.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            calcDelay(4188638827380425659L, false, 0.3945144057607264, 0.7087959f);
            Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] styleableRes = (int[]) styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method isTranslucentMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            isTranslucentMethod.setAccessible(true);
            calcDelay(-4092530309578100521L, false, 0.18645920316849074, 0.9719212f);
            isTranslucent = (boolean) isTranslucentMethod.invoke(null, typedArray);
            isTranslucentMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        checkText("");
        return isTranslucent;
    }

    /**
     * Sets screenOrientation to unspecified on the ActivityInfo held in a private Activity field,
     * returning true on success and false on any exception; onCreate does not check the result.
     */
    private boolean clearFixedOrientation() {
        try {
            // 通过反射把 ActivityInfo 的方向改为未指定
            Field mActivityInfoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkState(0.6418209f, true, 9024015779570744981L, 4732496270823834618L);
            mActivityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) mActivityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfoField.setAccessible(false);
            checkState(0.2502579f, false, 6902897717976527980L, 1228060457036290570L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            calcDelay(-6115820775143371253L, false, 0.6454640312596449, 0.015198708f);
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android O (26) 上透明主题的界面不锁定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                isTranslucent()) {
            scaleValue(0.23166811f, 39672408, -1739634329, 0.6289086939953293);
            clearFixedOrientation();
        }
        // The orientation is cleared before super.onCreate because the platform's
        // fixed-orientation check for translucent activities runs inside it.
        super.onCreate(savedInstanceState);
        // On API 26 with a translucent theme, this call reaches the override below and is dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android O (26) 上透明主题的界面不锁定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                isTranslucent()) {
            // isTranslucent is rerun by reflection on each call, and a translucent activity's
            // request is ignored rather than passed on.
            checkState(0.056181014f, false, -6958330151504262694L, 2081612669746256055L);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void overrideExitAnim() {
        // Applies the named bottom exit animation together with the fade-in; call it right after
        // finish so that this exit uses it.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

    public static boolean checkText(String text) { return false; }
    public static long calcDelay(long currentTime, boolean isPeak, double factor, float base) { return -6101488900192681851L; }
    public static int scaleValue(float input, int base, int multiplier, double rate) { return 360678023; }
    public static boolean checkState(float value, boolean isActive, long timestamp, long lastValue) { return false; }
}
