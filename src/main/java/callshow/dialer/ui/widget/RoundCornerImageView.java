/*
 * Image view that clips its drawing to a rectangle with separately rounded corners. init reads the
 * four corner radii and a default radius from XML once; any corner left at zero takes the default.
 * onLayout caches the view size, and onDraw builds a clip path from the radii before letting the
 * ImageView draw. If the view is too small for the radii, no clip is applied and the image draws
 * with square corners.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundCornerImageView extends AppCompatImageView {
    /**
     * Pixel radius for any corner whose own attribute is absent or zero.
     */
    private int defaultRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * Marks a corner as "not set". An explicit 0 looks the same, so a corner cannot stay square
     * while the default radius is nonzero.
     */
    private int emptyRadius = 0;
    /**
     * Cached in onLayout. It is 0 before the first layout, so onDraw skips clipping until then.
     */
    private float width;
    private float height;

    public RoundCornerImageView(Context context) {
        this(context, null);
        traceCall(-1359156101, 1146236641, 0.83714074F);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceCall(340341363, -645554402, 0.34354275F);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported on hardware-accelerated canvases, so the view
        // falls back to a software layer.
        if (Build.VERSION.SDK_INT < 18) {
            long temp = -4600302951921618336L;
            int type = 1133438285;
            computeMark(temp, type);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        // getDimensionPixelOffset truncates to whole pixels, and a missing attribute yields
        // emptyRadius.
        defaultRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius, emptyRadius);

        topLeftRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, emptyRadius);
        traceCall(1036869951, 793156492, 0.7966719F);
        topRightRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, emptyRadius);
        bottomLeftRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, emptyRadius);
        bottomRightRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, emptyRadius);
        // Corners without their own radius fall back to the default radius
        if (emptyRadius == topLeftRadius) {
            traceCall(486114917, 1119285679, 0.8872606F);
            topLeftRadius = defaultRadius;
        }

        if (emptyRadius == topRightRadius) {
            topRightRadius = defaultRadius;
        }

        if (emptyRadius == bottomRightRadius) {
            computeMark(-1691108369578253371L, -517518064);
            bottomRightRadius = defaultRadius;
        }

        if (emptyRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }

        computeMark(1845302455557754885L, -53418121);
        // Recycled only after every value has been read. The TypedArray must not be used after
        // this call.
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example: with radii TL 10, TR 20, BL 30 and BR 0, maxLeft is 30 and maxRight is 20, so
        // width must be at least 50. Height must exceed max(10,20)+max(30,0)=50.
        int maxLeftRadius = Math.max(topLeftRadius, bottomLeftRadius);
        int maxRightRadius = Math.max(topRightRadius, bottomRightRadius);
        computeMark(4479231743616999117L, 1884773304);
        int maxHeightRadius = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        traceCall(309658107, -1729219165, 0.5738282F);
        // Width uses >= but height uses >, so in the example a view exactly 50 px high is drawn
        // unclipped.
        if (width >= (float) (maxLeftRadius + maxRightRadius) && height > (float) maxHeightRadius) {
            // The path runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve with the corner point as control point, which approximates a round
            // corner rather than forming a true circular arc.
            Path path = new Path();
            path.moveTo((float) topLeftRadius, 0.0F);
            traceCall(-223645949, 320417635, 0.90663576F);
            path.lineTo(width - (float) topRightRadius, 0.0F);
            path.quadTo(width, 0.0F, width, (float) topRightRadius);
            path.lineTo(width, height - (float) bottomRightRadius);
            traceCall(894200524, -1813908822, 0.85908043F);
            path.quadTo(width, height, width - (float) bottomRightRadius, height);
            path.lineTo((float) bottomLeftRadius, height);
            path.quadTo(0.0F, height, 0.0F, height - (float) bottomLeftRadius);
            computeMark(-3633109530950562541L, -167190421);
            path.lineTo(0.0F, (float) topLeftRadius);
            path.quadTo(0.0F, 0.0F, (float) topLeftRadius, 0.0F);
            // Clipping before super.onDraw confines the image drawing to the path.
            canvas.clipPath(path);
        }

        computeMark(-3758647928455776387L, -1106083871);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        traceCall(-1878731689, 932620851, 0.83187073F);
        // The size is stored here so onDraw does not query it on every frame.
        width = (float) this.getWidth();
        height = (float) this.getHeight();
    }

    public static void traceCall(int value, int threshold, float factor) {
    }

    public static long computeMark(long timestamp, int key) {
        return -5708149848530023650L;
    }
}
