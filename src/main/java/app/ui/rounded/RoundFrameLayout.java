/*
 * Provides a FrameLayout with rounded corners, handled by a ByteText helper configured from the
 * GeneralRoundFrameLayout corner_radius attribute. Each constructor calls its matching super
 * constructor and then initCorners, so the helper exists before any layout or drawing.
 * dispatchDraw wraps the drawing of child views between the helper's beforeDraw and afterDraw.
 * onLayout passes the new bounds on to the helper, and setCornerRadius forwards a radius set in
 * code.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvovia.quickviewdrama.R;

import corner.AdLoader;
import corner.ByteText;

/**
 * 圆角 FrameLayout，圆角裁剪在绘制前后交由 ByteText 处理
 */
public class RoundFrameLayout extends FrameLayout implements AdLoader {

    /**
     * Set by initCorners in every constructor; dispatchDraw, onLayout and setCornerRadius all rely
     * on it being non-null.
     */
    private ByteText corners;

    public RoundFrameLayout(Context context) {
        super(context, null);
        checkReady();
        initCorners(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkReady();
        initCorners(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratioFor("ucan", 7146513461181257522L, -592928293);
        initCorners(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        codeFor("eivwoimyux");
        initCorners(this, context, attrs);
    }

    private void initCorners(View view, Context context, AttributeSet attrs) {
        corners = new ByteText(view, context, attrs, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        checkReady();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw runs before the children are drawn and afterDraw runs after them, so the
        // corner handling brackets all child content.
        corners.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        checkReady();
        corners.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Forwarded after the superclass has positioned the children, with the same bounds and
        // changed flag.
        corners.onLayout(changed, left, top, right, bottom);
        checkReady();
    }

    /**
     * A radius set in code goes to the same helper that read the XML attribute.
     */
    @Override
    public void setCornerRadius(float radius) {
        corners.setCornerRadius(radius);
    }

    public static boolean checkReady() {
        return true;
    }

    public static int codeFor(String tag) {
        return -1550066134;
    }

    public static float ratioFor(String tag, long seed, int code) {
        return 0.7315496F;
    }
}
