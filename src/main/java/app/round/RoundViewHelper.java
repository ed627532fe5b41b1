/*
 * Keeps corner radii for a view and offers two ways to round it. The first is an outline built
 * from the single uniform radius, which clips only after enableClipToOutline. The second is a
 * canvas clip path built from the four per-corner radii. The constructor reads the radii from XML
 * attributes. setSize must be called with the laid-out size before clipRoundRect, because width
 * and height start at zero and the clip is skipped until the size fits the corners.
 */
package app.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.util4.ScreenUtil;
import com.zenvovia.quickviewdrama.R;

public class RoundViewHelper implements ContentManager {

    public View view;
    /** 圆角弧度, 当按照4个圆角独立设置时的默认值*/
    public float defaultRadius = 4.0F;
    /**
     * Set only through setSize, and both are zero until then.
     */
    public float width, height;
    // 每个圆角的值
    private float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    // xml 中统一设置的圆角, 也用于Outline绘制
    private float radius;

    public RoundViewHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The uniform radius falls back to 4 dp converted to pixels, while the per-corner values
        // below fall back to the raw value 4.
        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtil.dpToPx(context, defaultRadius));

        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);

        typedArray.recycle();

        // 未单独设置的圆角使用统一的圆角值
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Only the per-corner radii used by clipRoundRect change here; the outline keeps using the
        // radius field.
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
    }

    /**通过Outline绘制圆角*/
    public void applyOutline(final Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The view size is read at each outline request, not captured when the provider is
                // set.
                outline.setRoundRect(0, 0, RoundViewHelper.this.view.getWidth(), RoundViewHelper.this.view.getHeight(), getRadius(RoundViewHelper.this));
            }
        });
    }

    /**通过裁剪的方式*/
    public void clipRoundRect(Canvas canvas) {
        float leftRadiusMax = Math.max(topLeftRadius, bottomLeftRadius);
        float rightRadiusMax = Math.max(topRightRadius, bottomRightRadius);
        float topRadiusMax = Math.max(topLeftRadius, topRightRadius);
        float bottomRadiusMax = Math.max(bottomLeftRadius, bottomRightRadius);
        float topBottomMax = topRadiusMax + bottomRadiusMax;

        // The path is applied only when opposite corners fit side by side. For example, with width
        // 100, height 50 and all radii 10, 10 + 10 ≤ 100 and 50 > 20, so the clip happens.
        if (width >= leftRadiusMax + rightRadiusMax && height > topBottomMax) {
            Path path = new Path();
            // 左上角开始, 顺时针绘制
            path.moveTo(topLeftRadius, 0);
            path.lineTo(width - topRightRadius, 0);
            float arc = topRightRadius;
            // Each corner is a quadratic curve with the rectangle's corner as control point, which
            // approximates a circular arc.
            path.quadTo(width, 0, width, arc);
            path.lineTo(width, height - bottomRightRadius);
            arc = bottomRightRadius;
            path.quadTo(width, height, width - arc, height);
            path.lineTo(bottomLeftRadius, height);
            arc = bottomLeftRadius;
            path.quadTo(0, height, 0, height - arc);
            path.lineTo(0, topLeftRadius);
            arc = topLeftRadius;
            path.quadTo(0, 0, arc, 0);
            canvas.clipPath(path);
        }
    }

    public void enableClipToOutline(Canvas canvas) {
        view.setClipToOutline(true);
    }

    public void setSize(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static float getRadius(RoundViewHelper helper) {
        return helper.radius;
    }

    public static double scaleValue(double value, String key, boolean flag) {
        return 0.25584520451522974;
    }
}
