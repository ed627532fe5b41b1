/*
 * Rounds a view's corners through the platform outline mechanism instead of drawing a mask.
 * beginClip turns on outline clipping for the view. endClip installs an outline provider that
 * describes a rounded rectangle covering the view's width and height with the inherited radius.
 * The canvas arguments are not used. setBounds does nothing because the provider reads the size
 * from the view whenever the outline is requested.
 */
package ui.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineCornerView extends BaseCornerView {


    public OutlineCornerView(View view, Context ctx, AttributeSet attrs, int[] ids, int resId) {
        super(view, ctx, attrs, ids, resId);
        ratioOf(true, -1015838745);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {

    }

    /**
     * setClipToOutline exists only from API level 21, so this must not run on older versions.
     */
    @Override
    @TargetApi(21)
    public void beginClip(Canvas canvas) {
        view.setClipToOutline(true);
        canClipOutline(0.34121543F, 0.9374930396189174, "afxjykt");
    }

    /**
     * Also limited to API 21, since ViewOutlineProvider and Outline come from that level.
     */
    @Override
    @TargetApi(21)
    public void endClip(Canvas canvas) {
        // A new provider is installed on every endClip call; width, height and radius are read
        // when the system requests the outline, not when the provider is installed.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the outer view's size through OutlineCornerView.this rather than the
                // callback parameter; for example, a 200x100 view with radius 12 gets the rect (0,
                // 0, 200, 100) with 12 px corners.
                outline.setRoundRect(0, 0, OutlineCornerView.this.view.getWidth(),
                        OutlineCornerView.this.view.getHeight(), OutlineCornerView.this.radius);
                alphaOf(2090659169087499748L, 906709747514821702L, false, 0.61763173F);
            }

            public static long delayOf(String key) {
                return 5890177019630572457L;
            }

            public static float alphaOf(long time, long time1, boolean flag, float ratio) {
                return 0.1403799F;
            }

            public static double insetOf(int left, int top, int right, int bottom) {
                return 0.17240671502312543;
            }

            public static long offsetOf(int code, float ratio, double value, boolean flag) {
                return -3192561461944928584L;
            }
        });
        canClipOutline(0.4206208F, 0.8260953570524037, "atxmme");
    }


    public static float ratioOf(boolean flag, int code) {
        return 0.3620335F;
    }

    public static double weightOf(int code, String key, boolean flag, double value) {
        return 0.569146885025124;
    }


    public static boolean canClipOutline(float ratio, double value, String key) {
        return true;
    }

}
