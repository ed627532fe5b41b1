/*
 * Image view whose drawing is clipped to rounded corners by a RoundViewHelper built from the
 * view's XML attributes. onLayout reports each new size to the helper and onDraw clips the canvas
 * before the image draws; the corner setters only forward to the helper.
 */
package welravia.emxhnpnab4.tps7.ifu2.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.ContextScope;
import annotation.NullableMarker;

import app.round.ContentManager;
import app.round.RoundViewHelper;

public class RoundedImageView extends AppCompatImageView implements ContentManager {

    private RoundViewHelper helper;

    public RoundedImageView(@NonNull @ContextScope Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull @ContextScope Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0 /* defStyleAttr */);
    }

    public RoundedImageView(@NonNull @ContextScope Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built after super so the view exists, with the same attrs super received.
        this.helper = new RoundViewHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping must come before super.onDraw so the image is drawn inside the clip.
        helper.clipRoundRect(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super so getWidth and getHeight already hold the new bounds.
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
