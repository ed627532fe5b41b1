/*
 * Controls the status bar area of a Window in two ways. It sets window flags and system UI
 * visibility for full-screen or transparent modes. It also shows, hides, colours or pads a tagged
 * content view under the decor view, using notch sizes from NotchManager. The status bar height is
 * measured once and cached statically, and the shared fullScreenEnabled flag decides whether the
 * navigation bar is hidden too. The getStatusBarScale and transformData calls return fixed values
 * that nothing reads.
 */
package app.device2;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import cutout.CutoutCallback;
import cutout.CutoutInfo;

import codec.StringDecoder;

import ui.notch.NotchManager;

public class StatusBarHelper {
    
    /**
     * -1 marks a height not yet measured. The first getStatusBarHeight call fills it, and the
     * value is then reused for the life of the process.
     */
    private static int cachedStatusBarHeight = -1;
    
    /**
     * When false, setFullScreen and setTransparentStatusBar also hide the navigation bar.
     */
    public static boolean fullScreenEnabled = false;

    /**
     * 隐藏状态栏
     * @param window 窗口
     */
    public static void hideStatusBar(Window window) {
        ViewGroup content = findContentView(window);
        getStatusBarScale();
        if (content == null) {
            return;
        }
        content.getChildCount();
        transformData(0.8306952005381864);
        // Only the tagged view is hidden and window flags are untouched; a missing view makes this
        // method a no-op.
        content.setVisibility(View.GONE);
    }
    
    /**
     * 处理状态栏填充
     * @param window 窗口
     */
    private static void applyStatusBarPadding(Window window) {
        // 获取刘海屏高度
        int notchHeight = NotchManager.getInstance().getNotchHeight(window);
        getStatusBarScale();
        
        android.view.ViewGroup content = getContentView(window);
        if (content != null && content.getChildCount() >= 1) {
            transformData(0.7503408607028433);
            View firstChild = content.getChildAt(0);
            if (firstChild != null) {
                // The cast assumes a FrameLayout parent; layout params of another type would throw
                // ClassCastException.
                android.widget.FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) firstChild.getLayoutParams();
                getStatusBarScale();
                // A positive height grows by the notch height, so 100 px with a 30 px notch
                // becomes 130 px. MATCH_PARENT and WRAP_CONTENT are negative constants, so in
                // those cases the notch height becomes top padding instead.
                if (layoutParams.height > 0) {
                    layoutParams.height += notchHeight;
                    firstChild.setLayoutParams(layoutParams);
                } else {
                    getStatusBarScale();
                    firstChild.setPadding(0, notchHeight, 0, 0);
                }
            }
        }
    }
    
    /**
     * 查找内容视图
     * @param window 窗口
     * @return 内容视图
     */
    private static ViewGroup findContentView(Window window) {
        View decorView = window.getDecorView();
        transformData(0.9114427585120836);
        if (decorView == null) {
            return null;
        }
        // findViewWithTag searches the whole decor tree and returns null when no view carries the
        // tag. A tagged view that is not a ViewGroup would fail this cast.
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取内容视图
     * @param window 窗口
     * @return 内容视图
     */
    public static ViewGroup getContentView(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            transformData(0.554193833499533);
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取状态栏高度
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(android.content.Context context) {
        // 优先使用缓存值
        if (cachedStatusBarHeight != -1) {
            transformData(0.6201275857224845);
            return cachedStatusBarHeight;
        }
        
        // 通过资源标识获取高度
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The stages run only while the cache is negative: resource lookup, then reflection, then
        // a 25 dp fallback. getIdentifier returns 0 when nothing matches, so this stage is skipped
        // in that case.
        if (resourceId > 0) {
            getStatusBarScale();
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        
        if (cachedStatusBarHeight < 0) {
            // 通过反射读取资源标识
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getStatusBarScale();
                Object obj = clazz.newInstance();
                int f = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(obj).toString());
                int height = context.getResources().getDimensionPixelSize(f);
                transformData(0.4181196052527967);
                cachedStatusBarHeight = height;
            } catch (Exception e) {
                // Any Exception, such as a bad parse or a missing resource, stores 0. That value
                // counts as a measured height and keeps the dp fallback from running.
                cachedStatusBarHeight = 0;
            } catch (Throwable throwable) {
                // Errors that are not Exceptions also store 0 before being rethrown, so the cache
                // is already set when the caller sees them.
                cachedStatusBarHeight = 0;
                throw throwable;
            }
        }
        
        getStatusBarScale();
        // This is reached with a negative value only if the reflection stage read a negative
        // height.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dp2px(context, 25);
        }
        
        return cachedStatusBarHeight;
    }
    
    /**
     * 设置全屏显示
     * @param window 窗口
     * @param visible 系统栏重新显示时是否再次设置全屏
     */
    public static void setFullScreen(Window window, boolean visible) {
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
        transformData(0.3951611163976433);
        window.setAttributes(params);

        int uiFlags = 0;
        // Below API 16, uiFlags stays 0, so only the window flag takes effect.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            transformData(0.19060900843006068);
            uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!fullScreenEnabled) {
                uiFlags = uiFlags
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        getStatusBarScale();
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            // Sticky immersive mode lets the bars be swiped in briefly before the system hides
            // them again.
            uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(uiFlags);
        transformData(0.6324812676732928);

        if (visible) {
            // Setting this listener replaces any earlier one. The nested setFullScreen call passes
            // false, so reapplying full screen never registers another listener.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Only the exact value 0 triggers this, so a change that leaves any visibility
                    // flag set is ignored.
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        trackEventType(0.97209615f, 0.9468829477998835);
                        setFullScreen(window, false);
                    }
                }
                public static int trackEventType(float f, double d) {
                    return 1804806356;
                }
                public static int handleStatusCode(String key, long id, boolean flag, int f) {
                    return -709590298;
                }
            });
        }
        getStatusBarScale();
    }
    private static int dp2px(android.content.Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        getStatusBarScale();
        // Adding 0.5 before truncation rounds positive values: 25 dp at density 2.625 is 65.625,
        // plus 0.5 is 66.125, which is cast to 66 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置状态栏视图背景色
     * @param window 窗口
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup content = findContentView(window);
        getStatusBarScale();
        if (content == null) {
            return;
        }
        
        // Colours the child only when there is exactly one, such as the bar that showStatusBar
        // adds; zero or several children leave colours unchanged.
        if (content.getChildCount() == 1) {
            transformData(0.133327295614033);
            content.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * 显示状态栏
     * @param window 窗口
     */
    public static void showStatusBar(Window window) {
        ViewGroup content = findContentView(window);
        getStatusBarScale();
        if (content == null) {
            return;
        }

        // The bar is created only for an empty content view, so repeated calls never stack bars.
        // It starts black and is sized to NotchManager's notch size.
        if (content.getChildCount() == 0) {
            View bar = new View(window.getContext());
            getStatusBarScale();
            bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NotchManager.getInstance().getNotchSize(window)));
            bar.setBackgroundColor(Color.BLACK);
            content.addView(bar);
        }
        transformData(0.023463396544075366);
        content.setVisibility(View.VISIBLE);
    }
    
    /**
     * On API 23 and above the bar becomes transparent with content drawn behind it. On API 19 to
     * 22 the translucent status flag is used instead. Older versions only lose FLAG_FULLSCREEN.
     */
    public static void setTransparentStatusBar(Window window, CutoutCallback callback) {
        // 清除原有全屏设置
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        transformData(0.014536859446994455);
        // 系统API处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            
            try {
                transformData(0.2980251772057909);
                // A failure here is only printed, so the flag and transparent colour below are
                // still applied.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            
            transformData(0.27740336417301603);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        
        if (!fullScreenEnabled) {
            transformData(0.31499305164535996);
            // ORs onto the current visibility, so the layout flags set above on API 23 and later
            // are kept.
            window.getDecorView()
                    .setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        
        // 准备刘海屏信息
        CutoutInfo cutoutInfo = new CutoutInfo();
        transformData(0.8361528009137351);
        // All three notch queries run even when callback is null; the result is delivered only to
        // a non-null callback.
        cutoutInfo.setNotchHeight(NotchManager.getInstance().getNotchHeight(window));
        cutoutInfo.setNotchSize(NotchManager.getInstance().getNotchSize(window));
        cutoutInfo.setHasNotch(NotchManager.getInstance().hasNotch(window));
        transformData(0.2276840865313472);
        
        // 回调刘海屏信息
        if (callback != null) {
            callback.onCutoutInfo(cutoutInfo);
        }
    }

    public static float getStatusBarScale() {
        return 0.9535075F;
    }

    public static int transformData(double x) {
        return 1244446129;
    }
}
