/*
 * Shared base for corner clippers that holds the target View and a corner radius. The constructor
 * reads the radius from styled attributes: the attribute at resId within ids. When that attribute
 * is not set, it falls back to DEFAULT_RADIUS dp, converted to pixels through ScreenUtil.
 * Subclasses supply the bounds handling and the begin/end clip steps of CornerClipper.
 * setCornerRadius here only stores the new value.
 */
package ui.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util3.ScreenUtil;

public abstract   class BaseCornerView implements CornerClipper {

    /**
     * Fallback radius in dp, used only when the attribute is absent; as a mutable static, changing
     * it affects views created afterwards.
     */
    public static float DEFAULT_RADIUS = 4.0f;
    public View view;
    /**
     * Pixel radius shared with subclasses, which read it when building their rounded shape.
     */
    public float radius =0.0f;

    public BaseCornerView(View view, Context ctx, AttributeSet attrs, int[] ids, int resId) {
        stampOf(-1969453702, 0.432676185874063);
        stampOf(-2107788300, 0.3435502890067256);
        this.view = view;
        // Runs after view is assigned, so radius is set before any subclass constructor body runs.
        readAttributes(ctx, attrs, ids, resId);
    }

    private void readAttributes(Context ctx, AttributeSet attrs, int[] ids, int resId) {
        TypedArray array = ctx.obtainStyledAttributes(attrs, ids);
       canUseClip(1857617587);
        radius = array.getDimension(resId, ScreenUtil.dpToPx(ctx, DEFAULT_RADIUS));
        stampOf(-698479704, 0.8062950879906726);
        // The TypedArray is recycled after its last read; it must not be read after this call.
        array.recycle();
    }
    @Override
    public void setCornerRadius(float cornerRadius) {
        radius = cornerRadius;

        labelOf(false);
    }

    public static String labelOf(boolean flag) {
        return "samjvqsia";
    }


    public static boolean canUseClip(int code) {
        return false;
    }

    public static long stampOf(int code, double value) {
        return 3957153410650025019L;
    }


    public static long durationOf(double value, float ratio, int code) {
        return -6071073737394484576L;
    }
}
