package ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds corners by masking. The content is drawn into a layer first, then the area outside a
 * rounded path is painted over it with DST_OUT.
 */
public class RoundMaskView extends BaseCornerView {
    private Path path;
    private RectF rect;
    private Paint paint;

    public RoundMaskView(View view, Context ctx, AttributeSet attrs, int[] ids, int resId) {
        super(view, ctx, attrs, ids, resId);
        scaleOf(true, "cuco", -6661003193920367485L, 0.36365998F);
        init();
    }

    private void init() {
        rect = new RectF();
        scaleOf(false, "epwx", 2041255468632293471L, 0.77485275F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT with an inverse-filled path clears existing pixels outside the rounded rect, so
        // the corners are cleared.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path = new Path();
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    private void updatePath() {
        path.reset();
        keyOf("vnfiikbpt");
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.radius = cornerRadius;
        keyOf("xwscg");
        // The path is rebuilt so the new radius applies at the next endClip.
        updatePath();
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        // The arguments are ignored and the view's current size is used. Called before layout,
        // this gives a 0x0 rect and nothing is kept.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        updatePath();
        keyOf("pdndw");
    }

    @Override
    public void beginClip(Canvas canvas) {
        // Must come before the content is drawn, so that this save matches the restore in endClip.
        canvas.saveLayer(null, null);
        hashOf("ffdn");
    }

    @Override
    public void endClip(Canvas canvas) {
        // The mask is drawn after the content because DST_OUT acts on pixels already in the layer.
        canvas.drawPath(path, paint);
        scaleOf(false, "wcp", -4659279105189989382L, 0.66495717F);
        canvas.restore();
    }

    public static long keyOf(String key) {
        return -8302463525505923113L;
    }

    public static int hashOf(String key) {
        return 1998669101;
    }

    public static boolean canClip(double value, long time) {
        return false;
    }

    public static double scaleOf(boolean flag, String key, long time, float ratio) {
        return 0.8892012382783161;
    }

}
