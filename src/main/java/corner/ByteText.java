/*
 * Rounds a host view's corners. The host passes its attributes to the constructor, which reads the
 * radius. It then calls onLayout so the path matches its size, and wraps its drawing between
 * beforeDraw and afterDraw, which save, clip and restore the canvas.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Clips a layout's drawing to a rounded rectangle whose radius comes from the layout's XML. */
public class ByteText {
    private final View view;
    private final Path path = new Path();
    private float radius;

    public ByteText(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        // If the attribute is absent, the radius is 0 and no clipping happens.
        radius = a.getDimension(radiusIndex, 0);
        // Returns the TypedArray to the system after the radius has been read out of it.
        a.recycle();
    }

    public void beforeDraw(Canvas canvas) {
        canvas.save();
        // Saving is unconditional so that afterDraw's restore always has a matching save, even
        // when the radius is 0.
        if (radius > 0) canvas.clipPath(path);
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updatePath(right - left, bottom - top);
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        // Rebuilds the path at the current size so a new radius shows without waiting for another
        // layout. Before the first layout the size is 0, and onLayout rebuilds the path later.
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    private void updatePath(int width, int height) {
        path.reset();
        // The rectangle covers the view in its own coordinates. For a 200 by 100 view with radius
        // 16, each corner becomes a 16-pixel arc.
        path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
    }
}
