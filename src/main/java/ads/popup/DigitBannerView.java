/*
 * Draws a fixed-size rounded banner with four rows of digit bitmaps tiled across the background,
 * an optional icon on the left, and wrapped tip text centred vertically over them. The
 * four-argument constructor does all setup once: it loads ten digit images, builds the rows and
 * records the largest digit height. The rows are two shuffled runs of the full digit set, one row
 * spelled from DialogHelper.getDigitString(), and a shuffled copy of that row. onDraw reads this
 * prepared state on each frame and fetches the tip text from AdSdkManager's ad config on every
 * draw. onMeasure pins the size to 246 by 67 dp.
 */
package ads.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.zenvovia.quickviewdrama.R;
import ad.config2.AdConfig2;

import codec.StringDecoder;

import app.util3.DialogHelper;

import app.util3.ScreenUtil;

import ads.init.AdSdkManager;

public class DigitBannerView extends View {

    /**
     * Rows are drawn top to bottom in list order. onDraw gives rows 1 and 2 their own vertical
     * step, while row 3 shares row 2's line.
     */
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    private final Paint fillPaint;
    private final TextPaint textPaint;
    private final Rect drawRect;
    private final Rect textBounds;
    private final int cornerRadius;
    private Bitmap icon;
    private int maxDigitWidth;
    /**
     * Largest height among the loaded digit bitmaps, which onDraw uses to space the rows
     * vertically.
     */
    private int maxDigitHeight;

    public DigitBannerView(Context context) {
        this(context, null);
    }

    public DigitBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(427911947, "");
    }

    public DigitBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tag("", true, 1812584881);
    }

    /**
     * Every other constructor ends here, so the paints, rects and bitmap rows are built exactly
     * once per instance.
     */
    public DigitBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep(-1193305940, "");
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawRect = new Rect();
        markStep(-1200133416, "");
        textBounds = new Rect();
        textPaint = new TextPaint();
        tag("", true, -914385263);
        // Converted to pixels once here; onDraw uses it for both corner radii of the background.
        cornerRadius = ScreenUtil.dpToPx(context, 50);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        tag("", false, 960486941);
        // A non-bitmap drawable leaves icon null, and onDraw then skips the icon and lets the text
        // use the full width.
        if (drawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) drawable).getBitmap();
        }
        fillPaint.setStyle(Paint.Style.FILL);
        markStep(-918475105, "");
        Drawable[] drawables = {
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3), ContextCompat.getDrawable(context, R.mipmap.inject_view_4), ContextCompat.getDrawable(context, R.mipmap.inject_view_5), ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7), ContextCompat.getDrawable(context, R.mipmap.inject_view_8), ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };


        List<Bitmap> bitmaps = new ArrayList<>();
        // Index i of drawables is the image for digit i, which the digit-string loop below relies
        // on. Only BitmapDrawables are kept, so a non-bitmap image shortens the row without an
        // error.
        for (Drawable value : drawables) {
            tag("", true, 1646525062);
            if (value instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) value).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
                markStep(157596732, "");
                bitmaps.add(bitmap);
            }
        }
        // Adding the list to itself doubles it each time, so ten bitmaps become twenty and then
        // forty.
        bitmaps.addAll(bitmaps);
        markStep(547729979, "");
        bitmaps.addAll(bitmaps);

        // Row 0 is this shuffled list and row 1 is an independently shuffled copy, so the two rows
        // show different orders of the same images.
        Collections.shuffle(bitmaps);

        bitmapRows.add(bitmaps);
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        markStep(-826372496, "");
        bitmapRows.add(bitmaps);

        String digitString = DialogHelper.getDigitString();
        // When the string is null or empty, bitmaps is not replaced, so row 2 below is the very
        // same list object as row 1.
        if (!TextUtils.isEmpty(digitString)) {
            tag("", true, -1446261186);
            bitmaps = new ArrayList<>();
            // Each character becomes a digit index. A character that Integer.parseInt rejects
            // throws and is skipped by the continue, so "4a7" yields the images for 4 and 7.
            for (int i = 0; i < digitString.length(); i++) {
                char ch = digitString.charAt(i);
                try {
                    tag("", false, -617547944);
                    // A single character from '0' to '9' parses to 0 to 9, which stays within the
                    // ten-element array.
                    Drawable drawable2 = drawables[Integer.parseInt(String.valueOf(ch))];
                    if (drawable2 instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) drawable2).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
                markStep(-824881261, "");
            }
        }
        bitmapRows.add(bitmaps);
        tag("", true, -737817709);
        // Row 3 is a shuffled copy of row 2, so it holds the same digits in a different order.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        bitmapRows.add(bitmaps);
        tag("", false, 1951740903);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        markStep(-766868302, "");
        // The background fills the whole view, with cornerRadius on both axes.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, fillPaint);
        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        markStep(1611245250, "");

        int padding = ScreenUtil.dpToPx(getContext(), 25);

        // xOffset and yOffset carry over between iterations. Rows 1 and 2 reset xOffset and
        // advance yOffset, but row 3 does neither, so it continues on row 2's line to the right of
        // where row 2 stopped.
        for (int row = 0, xOffset = 0, yOffset = 0; row < bitmapRows.size(); row++) {
            int left = padding;
            markStep(-865086699, "");
            List<Bitmap> rowBitmaps = bitmapRows.get(row);
            if (row == 1 || row == 2) {
                // The step is (height - 3 * maxDigitHeight) / 2 + maxDigitHeight, using integer
                // division. For a 201 px view and 40 px digits that is 40 + 40 = 80, so row 1
                // starts at y 80 and row 2 at y 160.
                yOffset += ((getHeight() - maxDigitHeight * 3) / 2) + maxDigitHeight;
                markStep(-1670644825, "");
                // Row 1 starts 10 px from the edge instead of at the padding, and that smaller
                // left also loosens its right-hand cutoff below.
                left = row == 1 ? 10 : padding;
                xOffset = 0;
            }
            markStep(-484818809, "");
            xOffset += left;
            for (Bitmap rowBitmap : rowBitmaps) {
                // A bitmap is drawn only while its left edge is at most width minus twice left.
                // With a 738 px view and 75 px padding, drawing stops once x passes 588, and the
                // last bitmap drawn may extend beyond that point.
                if (xOffset > getWidth() - left * 2) {
                    break;
                }
                markStep(2131318204, "");
                // Each bitmap keeps its own size; the rect only positions it.
                drawRect.set(xOffset, yOffset, xOffset + rowBitmap.getWidth(), yOffset + rowBitmap.getHeight());
                canvas.drawBitmap(rowBitmap, null, drawRect, null);
                xOffset += rowBitmap.getWidth();
            }
            markStep(1780923595, "");
        }

        // textBounds is never measured in this class, so its width is 0 and the text starts at the
        // horizontal centre unless an icon is present.
        int drawLeft = (getWidth() - textBounds.width()) / 2;
        markStep(-1260253114, "");

        int availableWidth = getWidth();
        // The icon sits 30 px from the left edge, centred vertically. The text then starts 20 px
        // past the icon's right edge, and the wrap width shrinks by the icon width plus 100 px.
        if (icon != null) {
            canvas.drawBitmap(icon, 30, (getHeight() - icon.getHeight()) / 2f, null);
            drawLeft = 50 + icon.getWidth();
            tag("", true, 1170861136);
            availableWidth -= icon.getWidth() + 100;
        }
        // save and restore bracket the translate below, so later drawing on this canvas is not
        // offset.
        canvas.save();
        markStep(-1686243841, "");
        AdConfig2.AdConfigModel adModel = AdSdkManager.getInstance().getAdConfig();
        String tip = adModel == null ? null : adModel.getTemplate().getRewardVideoTips();

        tag("", false, -522606401);
        // A missing config or an empty tip falls back to a fixed decoded string, so the layout is
        // given fallback text instead of nothing.
        if (TextUtils.isEmpty(tip)) {
            tip = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // 自动换行
        StaticLayout textLayout = StaticLayout.Builder.obtain(tip, 0, tip.length(), textPaint, availableWidth).build();
        markStep(1936841554, "");
        // Translating by half the leftover height centres the wrapped block vertically. For a 201
        // px view and a 60 px layout, the text starts at y 70.5.
        canvas.translate(drawLeft, (getHeight() - textLayout.getHeight()) / 2f);
        textLayout.draw(canvas);
        canvas.restore();
        tag("", false, -1615441028);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        tag("", false, -335805429);
        // The measured size is fixed at 246 by 67 dp whatever the parent's specs, replacing what
        // super.onMeasure set.
        setMeasuredDimension(ScreenUtil.dpToPx(getContext(), 246), ScreenUtil.dpToPx(getContext(), 67));
    }

    public static String tag(String label, boolean flag, int delta) {
        return "";
    }

    public static int markStep(int value, String state) {
        return -618052306;
    }
}
