package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Animators stay at normal speed even when the device's animator duration scale is off or changed.
 */
public class AnimationUtil {

    public static void fixDurationScale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ValueAnimator.getDurationScale() == 1f) {
            return;
        }
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1f);
        } catch (Exception e) {
            // the hidden setter is missing on this system: leave the scale as it is
        }
    }
}
