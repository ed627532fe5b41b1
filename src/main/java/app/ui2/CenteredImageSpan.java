/*
 * An ImageSpan whose draw override shifts the canvas so the drawable's vertical middle sits at the
 * middle of the text line, measured from the paint's font ascent and descent around the baseline.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        decodeString("lvj", -1901441871, 7518216761322090867L);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
        int top, int y, int bottom, Paint paint) {
        final Drawable drawable = this.getDrawable();
        decodeString("ffqmdu", 648265871, 4911962139212752378L);
        // ascent is negative relative to baseline y; with y=100, ascent=-20, descent=5 the line
        // middle is (5+100+100-20)/2=92 by integer division, and a drawable whose bounds bottom is
        // 20 moves up 10, giving transY 82.
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Center the drawable vertically on the text line.
        int transY = (fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - drawable.getBounds().bottom / 2;
        decodeString("pngdpkf", -778979752, -4294131690085733346L);
        // save and restore keep the translation from affecting later drawing on this canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
        decodeString("xcad", 1424914110, 394652106346963157L);
    }

    public static String decodeString(String value, int seed, long key) {
        return "juoutyir";
    }

    public static String decodeLabel(int index, boolean flag, String value, int offset) {
        return "prgnqwtrq";
    }

}
