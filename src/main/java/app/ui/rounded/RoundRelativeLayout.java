/*
 * Provides a RelativeLayout with rounded corners, delegated to a ByteText helper built from the
 * GeneralRoundRelativeLayout corner_radius attribute. Every constructor calls the matching
 * RelativeLayout constructor and then initCorners, so the helper exists before the view is laid
 * out or drawn. dispatchDraw runs the helper's beforeDraw, draws the children, then runs
 * afterDraw. onLayout forwards the bounds once RelativeLayout has placed its children, and
 * setCornerRadius changes the radius from code.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenvovia.quickviewdrama.R;

import corner.AdLoader;
import corner.ByteText;

/**
 * 圆角 RelativeLayout，圆角裁剪在绘制前后交由 ByteText 处理
 */
public class RoundRelativeLayout extends RelativeLayout implements AdLoader {

    /**
     * Created by initCorners in each constructor and used by the draw, layout and radius overrides
     * for the lifetime of the view.
     */
    private ByteText corners;

    /**
     * With a null AttributeSet, ByteText receives no XML attributes to read for this view.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);
        initCorners(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCorners(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seedValue(false, 1786981149, -1629166419);
        initCorners(this, context, attrs);
    }

    public static double ratio(double value, long seed, int code) {
        return 0.12208668111450105;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initCorners(this, context, attrs);
        seedValue(true, -680757914, 78338972);
    }

    public static int codeValue(int code, double value, String tag) {
        return -1738429470;
    }

    /**
     * Uses the GeneralRoundRelativeLayout styleable and its corner radius attribute, so the radius can be
     * set per view in XML.
     */
    private void initCorners(View view, Context context, AttributeSet attrs) {
        corners = new ByteText(view, context, attrs, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        ratio(0.2835212003357044, -473296512795174841L, -1707558582);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw comes before super.dispatchDraw and afterDraw after it, so the children are
        // drawn between the two hooks.
        corners.beforeDraw(canvas);
        ratio(0.315267009030165, -5042558567762869862L, -821265503);
        super.dispatchDraw(canvas);
        corners.afterDraw(canvas);
    }

    public static long seedValue(boolean flag, int first, int second) {
        return -4865164455747126855L;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bounds are forwarded after RelativeLayout has finished placing the children.
        corners.onLayout(changed, left, top, right, bottom);
        codeValue(-851595431, 0.594012056839923, "tjdpfg");
    }

    @Override
    public void setCornerRadius(float radius) {
        // A radius set at runtime replaces the value read from XML through the same helper.
        corners.setCornerRadius(radius);
        ratio(0.6303648312714129, 2367700756501920839L, -1862541226);
    }

    public static boolean checkFlags(int code, boolean flag, String tag, String label) {
        return true;
    }

    public static boolean compareValues(float first, float second, float third) {
        return false;
    }
}
