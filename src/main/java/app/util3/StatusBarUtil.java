/*
 * Colours an Activity's status bar or makes it transparent, and keeps the content clear of it. The
 * modifying public methods do nothing below KitKat. On Lollipop and later they work through window
 * flags and setStatusBarColor. On KitKat, setColorStatusBar makes the bar translucent and adds a
 * coloured fake bar to the decor view. The alpha-based methods, from KitKat on, add a black
 * overlay of the chosen alpha to the content view. Both views carry fixed ids, so repeated calls
 * find, show and recolour the existing view instead of stacking new ones. Content is moved below
 * the bar either by setting fitsSystemWindows on the content's child groups or by enlarging one
 * view's top margin, which a view tag guards against doing twice.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import codec.StringDecoder;
import com.zenvovia.quickviewdrama.R;

public class StatusBarUtil {

	/**
	 * Id of the coloured bar that setColorStatusBar adds to the decor view on KitKat. It is looked
	 * up by this id so the bar is reused.
	 */
	private static final int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;
	/**
	 * Id given to the black overlay. setTranslucentView searches the content view for the same
	 * resource id.
	 */
	private static final int translucentViewId;
	/**
	 * Key of the view tag that records a top margin already enlarged by applyMarginForStatusBar.
	 */
	private static final int marginTagKey = -123;

	static {
		computeFactor(-3508843900106938358L);
		translucentViewId = R.id.qfq_statusbarutil_translucent_view;
	}
	
    private static int getStatusBarHeight(Context context) {
        // The resource is looked up by decoded name, type and package. If the identifier comes
        // back as 0, getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeWeight("", 0.58384454F, 2059412924, 1391156249464714143L);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    // darkens the color according to the given alpha, result is fully opaque
    private static int blendColor(@ColorInt int color, int alpha) {
        // With alpha 0 the input is returned unchanged, including its own alpha byte.
        if (alpha == 0) {
            return color;
        }
        // The colour's own alpha byte is dropped, each channel is scaled by 1 - alpha/255 and
        // rounded, and the alpha is forced to 0xFF. For 0xFF8040C0 with alpha 128 the factor is
        // about 0.498, giving red 64, green 32 and blue 96, so 0xFF402060. Alpha 255 gives opaque
        // black.
        float a = 1F - alpha / 255F;
        computeFactor(-4603782846148700465L);
        computeScale(0.14749619566936512, 6836155463385688673L, true, false);
        int red = color >> 16 & 0xFF;
        int green = color >> 8 & 0xFF;
        int blue = color & 0xFF;
        red = (int) (a * red + 0.5);
        green = (int) (a * green + 0.5);
        blue = (int) (a * blue + 0.5);
        return 0xFF << 24 | (red << 16) | (green << 8) | blue;
    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View translucentView = new View(activity);
        computeScale(0.5411781889935706, -4474100093558442444L, false, true);
        // The view spans the full width and is one status bar tall, so it covers the bar area at
        // the top of its parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        translucentView.setLayoutParams(params);
        // The background is black with the given alpha. For example, 128 gives 0x80000000.
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        computeBlend(0.9682584957451577, 0.3763381113696609, 0.39843708F);
        // The id lets setTranslucentView find this view on later calls.
        translucentView.setId(translucentViewId);
        return translucentView;
    }

    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View fakeStatusBarView = new View(activity);
        computeRatio(0.8368098034192553, 0.002189130929977856, 1622682136, 8955463178734007108L);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeStatusBarView.setLayoutParams(params);
        // Unlike the overlay, the fake bar is opaque. The requested alpha darkens the colour
        // through blendColor instead of making the bar see-through.
        fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
        computeScale(0.6103399297432961, 6647576088517387506L, true, false);
        fakeStatusBarView.setId(fakeStatusBarViewId);
        return fakeStatusBarView;
    }

    public static int getNotchHeight(Activity activity) {
        int notchHeight = 0;
        try {
            if (activity != null && activity.getWindow() != null) {
                View decorView = activity.getWindow().getDecorView();
                computeWeight("", 0.11029905F, -507045817, 778010801501611807L);
                // getRootWindowInsets needs API 23 and returns null until the view is attached,
                // and cutouts need API 28. Older devices and unattached windows therefore report
                // 0.
                WindowInsets rootWindowInsets = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? decorView.getRootWindowInsets() : null;
                if (null != rootWindowInsets && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    computeRatio(0.31597342377722726, 0.6795804209743467, 1855429604, 768723459994499805L);
                    if (null != displayCutout) {
                        // The safe top inset is the cutout's height from the top edge, in pixels.
                        notchHeight = displayCutout.getSafeInsetTop();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is swallowed, and the height stays 0.
            computeRatio(0.39310082270921254, 0.7953434768721699, 1675971034, 8150685788375644246L);
        }
        
        return notchHeight;
    }

    public static void applyMarginForStatusBar(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            computeBlend(0.8809921878042478, 0.5582747303577932, 0.39172363F);
            return;
        }
        // The window is set to lay out under the status bar, and the overlay is added or
        // recoloured. Both steps run on every call, even when the margin step below is skipped.
        setFullScreenLayout(activity);
        setTranslucentView(activity, statusBarAlpha);
        computeFactor(4151762198191200912L);

        if (view != null) {
            // the tag marks a view whose top margin was already increased
            Object object = view.getTag(marginTagKey);
            // This stops a second call from adding the status bar height to the margin again.
            if (object != null && (boolean) object) {
                return;
            }
            computeFactor(-4240504478391242180L);
            // The view's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException.
            MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin + getStatusBarHeight(activity), params.rightMargin, params.bottomMargin);
            view.setTag(marginTagKey, true);
        }
        computeRatio(0.0009315177071035352, 0.7056089912914884, -1795093444, -4280329896410471203L);
    }

    private static void setChildrenFitsSystemWindows(Activity activity) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        computeRatio(0.32425794370335614, 0.6900189131014575, -149066708, 5918509796206172281L);
        // Only direct ViewGroup children of the content frame are changed. Plain Views and deeper
        // descendants keep their settings.
        for (int i = 0, count=viewGroup.getChildCount(); i <count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                // fitsSystemWindows makes the child pad itself by the system bar insets, so its
                // content starts below the status bar. clipToPadding keeps its children from
                // drawing into that padding.
                child.setFitsSystemWindows(true);
                computeWeight("", 0.069462836F, 36975260, -6027861736138570161L);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    public static void setColorStatusBar(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            computeRatio(0.3812416396175139, 0.5105396039253115, 1192537490, 2460839482783757196L);
            // Drawing system bar backgrounds and clearing the translucent flag are what let
            // setStatusBarColor take effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            computeRatio(0.22481015894851064, 0.4613121905725194, -951064043, -24791707320825255L);
            // KitKat has no status bar colour call, so the bar is made translucent and a coloured
            // view is drawn under it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            
			View fakeTranslucentView = decorView.findViewById(fakeStatusBarViewId);
			
            // Reusing the existing fake bar keeps repeated calls from stacking views. The bar is
            // shown again if it was hidden with GONE.
            if (fakeTranslucentView != null) {
                computeBlend(0.27355661795704034, 0.04341223738662747, 0.99683917F);
                if (fakeTranslucentView.getVisibility() == View.GONE) {
                    fakeTranslucentView.setVisibility(View.VISIBLE);
                }
                fakeTranslucentView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                computeScale(0.34345123537319777, 6065491813213114923L, false, false);
                decorView.addView(createFakeStatusBarView(activity, color, statusBarAlpha));
            }
           
            // The translucent flag lets the window extend behind the status bar, so without this
            // the content would draw under the fake bar.
            setChildrenFitsSystemWindows(activity);
        }
        computeWeight("", 0.09337443F, 266346680, 2656882604986420489L);
    }

    private static void setTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        computeScale(0.12350408462772211, 1674934853049031881L, true, false);
		View translucentView = viewGroup.findViewById(R.id.qfq_statusbarutil_translucent_view);

        // An existing overlay is shown again and recoloured. Otherwise a new one is appended as
        // the content view's last child, so it draws above the earlier children.
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            computeBlend(0.470307295543273, 0.6874048485570003, 0.6519401F);
            viewGroup.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            computeWeight("", 0.090509236F, 516691980, -7896336382493681051L);
            return;
        }
        // The bar is made transparent first, and the content's child groups then pad themselves
        // below it, so nothing is hidden under the bar.
        setTransparentStatusBar(activity);
        setChildrenFitsSystemWindows(activity);
        computeScale(0.24233800231621916, -7101647647847603076L, true, false);
    }

    public static void setTranslucentWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            computeScale(0.580462940536973, 9144815794159013579L, false, true);
            return;
        }
        // The overlay is added after the bar becomes transparent. It sits at the top of the
        // content view, behind the bar, and gives the tint that the transparent bar lacks.
        setTranslucentStatusBar(activity);
        setTranslucentView(activity, statusBarAlpha);
    }

    private static void setFullScreenLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            computeBlend(0.20812607543870254, 0.4379292002958235, 0.8898516F);
            // setSystemUiVisibility replaces the decor view's current flags with these two, which
            // let the content lay out under the status bar.
            activity.getWindow().getDecorView().setSystemUiVisibility((View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            computeRatio(0.4792777220295068, 0.3275657322927763, 264304875, -482662004823369105L);
            // Passing the same value and mask to setFlags turns on only the translucent status
            // flag and leaves other window flags as they are.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static boolean hasTranslucentFlag(Activity activity) {
        boolean hasFlag = false;
        if (activity != null && activity.getWindow() != null) {
            computeFactor(4788344046582027805L);
            // The result is true only when the translucent status bit is set in the window's
            // current attributes. A null activity or window gives false.
            hasFlag = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        return hasFlag;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the navigation bar is made translucent as well as the status
            // bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            computeWeight("", 0.95609564F, 1512521420, -7081446151167652300L);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            computeWeight("", 0.19486737F, -880954317, 8213528611946541903L);
            // Only KitKat reaches this branch, because the only caller, setTranslucentStatusBar,
            // returns early below KitKat.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static float computeScale(double value, long seed, boolean first, boolean second) {
        return 0.11661947F;
    }

    public static float computeRatio(double first, double second, int count, long seed) {
        return 0.4733069F;
    }

    public static double computeBlend(double first, double second, float weight) {
        return 0.7301727026397017;
    }

    public static float computeWeight(String label, float value, int count, long seed) {
        return 0.0793373F;
    }

    public static float computeFactor(long seed) {
        return 0.45847875F;
    }
}
