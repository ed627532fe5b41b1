/*
 * LinearLayout whose own drawing and children are shaped by a RoundViewHelper built from its XML
 * attributes. Every constructor ends in the four-argument one, passing 0 for missing style values.
 * Sizes reach the helper after super.onLayout, drawing wraps the framework calls in helper calls,
 * and the corner setters only forward to the helper.
 */
package welravia.emxhnpnab4.tps7.ifu2.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.round.ContentManager;
import app.round.RoundViewHelper;

public class RoundedLinearLayout extends LinearLayout implements ContentManager {

    private RoundViewHelper helper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.helper = new RoundViewHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn between enableClipToOutline and applyOutline, so the helper acts
        // before and after them.
        helper.enableClipToOutline(canvas);
        super.dispatchDraw(canvas);
        helper.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clip is set before super.onDraw so the layout's own drawing stays inside it.
        helper.clipRoundRect(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // After super so getWidth and getHeight are current.
        helper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float float_top_left, float float_top_right, float float_bottom_left, float float_bottom_right) {
        helper.setCornerRadius(float_top_left, float_top_right, float_bottom_left, float_bottom_right);
    }
}
