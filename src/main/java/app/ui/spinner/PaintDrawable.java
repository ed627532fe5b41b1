/*
 * Base drawable that owns one Paint shared with subclasses: setAlpha, setColorFilter and setColor
 * all change that Paint, and subclasses draw with it.
 */
package app.ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {
    public Paint paint;

    public PaintDrawable() {
        // Defaults are filled, antialiased and opaque grey 0xffaaaaaa until setColor is called.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    /**
     * 设置绘制透明度
     */
    @Override
    public void setAlpha(int alpha) {
        // SpinnerDrawable sets the alpha again for every spoke in draw, so a value set here is
        // overwritten there.
        paint.setAlpha(alpha);
    }


    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because alpha can be lowered, so the view system cannot assume
        // opaque pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

}
