/*
 * Draws a white circle with a thin grey outline, centred at the top of the view. A white band
 * covers everything from lineY down and also hides the lower part of the circle. A grey line runs
 * along the top of the band, broken where the circle sits. Sizes are fixed in dp at construction,
 * and onMeasure records the width and height that onDraw uses.
 */
package ads.nativefeed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ScreenUtil;

public class DotLineView extends ConstraintLayout {
    private int width, height;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint;
    private final int radius;
    private final int strokeWidth;
    private final int lineY;

    public DotLineView(Context context) {
        this(context, null);
    }

    public DotLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel();
    }

    public DotLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        measureDimension(-1746012256, "yddqm", false, 0.3549015f);
    }

    public DotLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, so without this the shape would never be painted.
        setWillNotDraw(false);

        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        measureDimension(1568761043, "vhmsgne", false, 0.36273158f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtil.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        shouldDrawShadow();

        // The radius is 5dp plus half of 42dp. At density 2 that gives 10 + 84 / 2 = 52 px; odd
        // pixel values are truncated by the integer division.
        radius = ScreenUtil.dpToPx(context, 5f) + ScreenUtil.dpToPx(context, 42f) / 2;
        lineY = ScreenUtil.dpToPx(context, 23f);
        getLabel();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These are cached here because onDraw reads the fields rather than the measured values.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        getLabel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float x = width / 2f;
        // The centre y equals the radius, so the top of the circle touches y = 0.
        canvas.drawCircle(x, radius, radius, fillPaint);
        scaleFactor(1284673820, false, -5217310422007921790L, false);

        canvas.drawCircle(x, radius, radius, strokePaint);
        // Drawn after the outline, this band paints over the circle below lineY, so only the upper
        // arc stays visible.
        canvas.drawRect(0, lineY, width, height, fillPaint);
        scaleFactor(249340579, true, 1273122215294278602L, false);

        // The stroke is centred on its path, so moving it down half a stroke puts the line's top
        // edge at lineY.
        float y = lineY + strokeWidth / 2f;
        // Each segment stops one radius from the centre, leaving a gap as wide as the circle.
        canvas.drawLine(0, y, x - radius, y, strokePaint);
        canvas.drawLine(x + radius, y, width, y, strokePaint);
    }

    public static boolean shouldDrawShadow() {
        return false;
    }

    public static double scaleFactor(int seed, boolean mix, long timestamp, boolean noise) {
        return 0.2646510330637484;
    }

    public static int measureDimension(int previous, String label, boolean strict, float tolerance) {
        return 150253698;
    }

    public static String getLabel() {
        return "chl";
    }

}
