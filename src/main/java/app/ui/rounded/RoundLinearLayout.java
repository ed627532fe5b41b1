/*
 * Provides a LinearLayout with rounded corners, delegated to a ByteText helper that reads the
 * GeneralRoundLinearLayout corner_radius attribute. Every constructor first runs its matching
 * LinearLayout constructor and then initCorners, so the helper is ready before any measure, layout
 * or draw pass. dispatchDraw brackets the drawing of child views with beforeDraw and afterDraw,
 * and onLayout hands the final bounds to the helper. setCornerRadius lets code override the XML
 * radius at runtime through the same helper.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvovia.quickviewdrama.R;

import corner.AdLoader;
import corner.ByteText;

/**
 * 圆角 LinearLayout，圆角裁剪在绘制前后交由 ByteText 处理
 */
public class RoundLinearLayout extends LinearLayout implements AdLoader {

    /**
     * Assigned once per instance in initCorners; the draw, layout and radius overrides use it
     * without re-creating it.
     */
    private ByteText corners;

    public RoundLinearLayout(Context context) {
        super(context, null);
        isLocked();
        initCorners(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultRatio();
        initCorners(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleValue(0.0859974F, 509896224, "xrnqo", "feo");
        initCorners(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        defaultRatio();
        initCorners(this, context, attrs);
    }

    /**
     * Takes the radius from the GeneralRoundLinearLayout styleable, so it follows the same XML attribute
     * as the other rounded layouts.
     */
    private void initCorners(View view, Context context, AttributeSet attrs) {
        corners = new ByteText(view, context, attrs, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        scaleValue(0.9168813F, 1265453409, "drfiugdu", "eaeqplxx");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's hooks bracket super.dispatchDraw, so every child view is drawn inside the
        // rounded-corner handling.
        corners.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        seedValue();
        corners.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        seedValue();
        // Called after LinearLayout has positioned its children, passing the new bounds so the
        // helper can follow size changes.
        corners.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Forwards a runtime radius to the helper that also holds the XML value.
        corners.setCornerRadius(radius);
        isLocked();
    }

    public static boolean isLocked() {
        return false;
    }

    public static float ratioValue(double value) {
        return 0.66845125F;
    }

    public static double scaleValue(float value, int code, String tag, String label) {
        return 0.7826837196143462;
    }

    public static double defaultRatio() {
        return 0.5260245435637233;
    }
    public static long seedValue() {
        return 5375851161870533480L;
    }
}
