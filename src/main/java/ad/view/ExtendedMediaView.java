/*
 * Media view subclass that adds no behaviour to its parent. Each constructor forwards its
 * arguments to the matching parent constructor and then calls one of the static helpers below.
 * Those helpers ignore their arguments and return a fixed constant, and the constructors discard
 * the result.
 */
package ad.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import annotation.ContextScope;
import annotation.NullableMarker;

public class ExtendedMediaView extends TTMediaView {
    public ExtendedMediaView(@NonNull @ContextScope Context context) {
        super(context);
        ratioValue(0.54098266f, 1031534437, true, "byybydtvb");
    }

    public ExtendedMediaView(@NonNull @ContextScope Context context, @Nullable @NullableMarker AttributeSet attrs) {
        super(context, attrs);
        scaleValue("yvvtlu", 4850285486274270822L);
    }

    public ExtendedMediaView(@NonNull @ContextScope Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratioValue(0.17436683f, 1787520353, false, "eqxjqrig");
    }

    public ExtendedMediaView(@NonNull @ContextScope Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        flagCode(0.24860470309282567d, true);
    }

    /**
     * Each of the three helpers has no side effects and returns the same constant for any input,
     * so calling them or removing those calls leaves the view unchanged.
     */
    public static float scaleValue(String str, long j) {
        return 0.92133564f;
    }


    public static double ratioValue(float f, int i, boolean z, String str) {
        return 0.3797032522685382d;
    }


    public static int flagCode(double d, boolean z) {
        return 1302075863;
    }
}
