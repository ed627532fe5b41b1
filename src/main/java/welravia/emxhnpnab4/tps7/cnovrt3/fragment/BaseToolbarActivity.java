/*
 * Base activity that makes the window draw under a coloured status bar, settles the screen
 * orientation and inflates the subclass layout. It then applies an optional solid or gradient
 * background, pads the toolbar area by the status bar height, wires a back button and hands over
 * to onContentReady. Subclasses tune this through overridable hooks such as getBackgroundColors,
 * canGoBack, shouldShowBackIcon and getDefaultOrientation. It also runs queued Runnables one at a
 * time on its Handler: postRunnable queues, runPendingTask runs the head only while resumed, and
 * scheduleFinishPending removes that head and moves on. On Android 8.0 with a translucent theme,
 * orientation requests are ignored and the fixed orientation is cleared by reflection.
 */
package welravia.emxhnpnab4.tps7.cnovrt3.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.core.ui.R;
import app.ui.toolbar.TitleToolbar;

import app.util4.DrawableUtils;
import app.util4.ScreenUtil;

/**
 * Activity 基类
 * 使用 SDK 内置 TitleToolbar，支持自定义色值、图标、菜单和沉浸式状态栏
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {

    /**
     * Set in onCreate to the same instance as activityRef.
     */
    @Deprecated
    public WeakReference<BaseToolbarActivity> deprecatedActivityRef;
    /**
     * 待执行任务状态：0 空闲，1 执行中
     */
    private int pendingState;
    /**
     * Weak self-reference set in onCreate; applyStatusBarPadding reads it to measure the top
     * inset.
     */
    public WeakReference<BaseToolbarActivity> activityRef;
    /**
     * Created in onCreate on the calling thread's looper; every queue step is posted through it,
     * and onDestroy removes all its callbacks.
     */
    public Handler handler;
    /**
     * Starts true so queued tasks cannot run before the first onResume.
     */
    public boolean isPaused = true;
    /**
     * Queue in arrival order; the head stays in the list while it runs and is removed only by
     * finishPendingTask.
     */
    private List<Runnable> pendingRunnables = new ArrayList<>();

    // ==================== 生命周期 ====================

    @Override

    public void onCreate(@Nullable    Bundle savedInstanceState)    {
        // Transition is replaced before super.onCreate, paired with the same call in finish.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        // Window flags are set before super.onCreate and setContentView: content lays out under
        // the status bar, whose colour comes from getThemeColor.
        Window window = getWindow();
        if (window != null) {
            //透明状态栏
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        super.onCreate(savedInstanceState);
        deprecatedActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);

        handler = new Handler();
        // Android 8.0 透明主题下固定方向的处理
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentTheme()) {
            // On this path orientation is cleared instead, because setRequestedOrientation returns
            // early for 8.0 translucent themes.
            clearFixedOrientation();
        } else {
            // The same int is compared with Configuration.orientation and passed as a requested
            // orientation; for the default 1 both mean portrait, so no request is made when
            // already portrait.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // Background, padding and toolbar setup all look up views, so they must follow
        // setContentView; onContentReady runs last, with everything in place.
        setContentView(getLayoutResId());
        applyWindowBackground();

        applyStatusBarPadding();
        initToolbar();
        onContentReady(savedInstanceState);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键：不允许返回时拦截
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            // Consuming the key stops the back event; onBackPressed keeps the same guard for other
            // back paths.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Acts only while a task is marked running: drops the finished head, marks idle and schedules
     * the next task.
     */
    private void finishPendingTask() {
        if (pendingState == 1) {
            if (pendingRunnables.size() > 0) {
                try {
                    pendingRunnables.remove(0);
                } catch (Exception ignored) {
                }
            }
            pendingState = 0;
            schedulePendingTask();
        }
    }

    @Override
    public void onDestroy() {
        if (null != handler) {
            // Removing all callbacks means queued runs and finish steps posted by this activity
            // never fire after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, hasPendingTask refuses to run the head; onResume reschedules.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        schedulePendingTask();
    }

    // ==================== 抽象方法 ====================

    /**
     * 获取内容布局资源 ID
     *
     * @return 布局资源 ID
     */
    @LayoutRes
    public abstract int getLayoutResId();


    /**
     * 兼容适配 8.0 透明主题 Activity 设置方向的问题
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only on API 26 exactly, and only with a translucent theme, are orientation requests
        // dropped.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O
                && isTranslucentTheme()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 判断是否为透明主题
     * 适配 8.0 方向问题
     */
    private boolean isTranslucentTheme() {
        boolean result = false;
        TypedArray typedArray = null;
        try {
            // Reads the internal Window styleable and calls the hidden
            // ActivityInfo.isTranslucentOrFloating by reflection; any failure leaves the result
            // false, and the TypedArray is recycled in every case.
            typedArray = this.obtainStyledAttributes(
                    (int[]) Class.forName("com.android.internal.R$styleable")
                            .getField("Window").get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return result;
    }

    /**
     * 清除方向固定
     * 适配 8.0 方向问题
     */
    private boolean clearFixedOrientation() {
        try {
            // Sets the stored ActivityInfo orientation to -1 (SCREEN_ORIENTATION_UNSPECIFIED);
            // returns false if the field cannot be read.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 需要时使用默认配置，忽略系统字体缩放
     */
    @Override
    public Resources getResources() {
        // When enabled and fontScale differs from 1 (for example 1.15), resources come from a
        // context with the default configuration, so text ignores the user's scale; a new context
        // is built on every such call.
        if (shouldResetFontScale() &&
                super.getResources().getConfiguration().fontScale != 1) {
            Configuration num = new Configuration();
            num.setToDefaults();
            return createConfigurationContext(num).getResources();
        }
        return super.getResources();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation is replaced.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    // ==================== 公共方法 ====================

    /**
     * 初始化 Toolbar
     *
     * @return TitleToolbar 实例
     */
    @Nullable
    public TitleToolbar initToolbar() {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        // Set only when the layout has view_toolbar and shouldShowBackIcon is true; clicks go
        // through onBackPressed, so canGoBack still applies.
        if (toolbar != null && shouldShowBackIcon()) {
            toolbar.setBackButton(getBackIconRes(), v -> onBackIconClick(v));
        }
        return toolbar;
    }

    private void onBackIconClick(View v) {
        onBackPressed();
    }

    /**
     * activity页面内容配置完成后回调
     *
     * @param savedInstanceState 保存的状态
     */
    public abstract void onContentReady(@Nullable Bundle savedInstanceState);

    /**
     * 应用窗口背景颜色
     */
    public void applyWindowBackground() {
        int[] bgColors = getBackgroundColors();
        // A null or empty array leaves everything untouched. One colour gives a solid root and the
        // same status bar colour; two or more give a gradient and a transparent status bar,
        // replacing the theme colour set in onCreate.
        if (bgColors != null && bgColors.length > 0) {
            View rootView = findViewById(android.R.id.content);
            if (bgColors.length == 1) {
                rootView.setBackgroundColor(bgColors[0]);
            } else {
                rootView.setBackground(DrawableUtils.createGradientDrawable(bgColors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(bgColors.length == 1 ? bgColors[0] : Color.TRANSPARENT);
            }
        }
    }

    /**
     * 获取类名
     *
     * @return 当前类名
     */
    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * 判断 Activity 是否已销毁
     *
     * @return true 表示已销毁
     */
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 设置状态栏深色模式
     *
     * @param darkMode true 表示深色模式
     */
    public void setStatusBarDarkMode(boolean darkMode) {
        // Replaces the whole system UI visibility, keeping the layout flags from onCreate and
        // adding or dropping the light-status-bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (darkMode) {
                // 状态栏使用深色图标
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // 状态栏使用浅色图标（默认）
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 获取背景颜色数组
     *
     * @return 一个颜色为纯色，多个为渐变色，null 表示不设置背景
     */
    @Nullable
    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * 获取全局颜色
     *
     * @return 颜色值
     */
    public int getThemeColor() {
        // Goes through getResources, so under a font-scale reset the colour comes from the
        // default-configuration resources.
        return getResources().getColor(R.color.main_theme_color);
    }

    // ==================== Toolbar 配置方法 ====================

    /**
     * 是否启用沉浸式状态栏
     *
     * @return true 启用沉浸式，false 不启用
     */
    @Deprecated
    public boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * 是否需要把状态栏高度加到 Toolbar 视图的上边距
     *
     * @return true 需要，false 不需要
     */
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    /**
     * 获取 Toolbar 视图，子类可重写返回 Toolbar 区域的父视图
     *
     * @return 优先返回 ll_toolbar，没有时返回 view_toolbar
     */
    public View getToolbarView() {
        View llToolbar = findViewById(R.id.ll_toolbar);
        if (llToolbar != null) {
            return llToolbar;
        }
        return findViewById(R.id.view_toolbar);
    }

    /**
     * 应用状态栏高度：加到 Toolbar 视图上，
     * 没有 Toolbar 视图时加到内容区域的第一个 ViewGroup 上
     */
    private void applyStatusBarPadding() {
        if (isImmersiveEnabled() && shouldApplyStatusPadding()) {
            View toolbarView = getToolbarView();
            // Fallback is the first child of the content frame, used only if it is a ViewGroup;
            // otherwise no padding is applied.
            if (toolbarView == null) {
                View contentView = findViewById(android.R.id.content);
                ViewGroup contentGroup = (ViewGroup) contentView;
                if (contentGroup.getChildCount() > 0) {
                    View child = contentGroup.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        toolbarView = child;
                    }
                }
            }
            if (toolbarView == null) {
                return;
            }

            // Adds the inset to the existing top padding rather than replacing it; onCreate calls
            // this once.
            toolbarView.setPadding(
                    toolbarView.getPaddingStart(),
                    toolbarView.getPaddingTop() + ScreenUtil.getTopInset(activityRef.get()),
                    toolbarView.getPaddingEnd(),
                    toolbarView.getPaddingBottom()
            );
        }
    }

    // ==================== 全局配置方法 ==================

    /**
     * 字体缩放不为 1 时是否改用默认配置
     *
     * @return true 重置字体缩放，false 使用系统设置
     */
    public boolean shouldResetFontScale() {
        return true;
    }

    /**
     * 获取 Activity 标识
     *
     * @return 默认返回 null
     */
    @Deprecated
    public String getActivityTag() {
        return null;
    }

    /**
     * 是否允许返回键退出当前 Activity
     *
     * @return true 允许 back 返回（默认），false 禁止 back
     */
    public boolean canGoBack() {
        return true;
    }

    public boolean shouldShowBackIcon() {
        return true;
    }

    /**
     * 默认屏幕方向
     *
     * @return 默认竖屏
     */
    public int getDefaultOrientation() {
        return 1;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * 是否关闭 Activity 进出场动画
     * <p>true：{@link #onCreate} 和 {@link #finish} 时调用 {@code overridePendingTransition(0, 0)}。
     * false（默认）：使用系统默认转场。</p>
     */
    public boolean hasCustomTransition() {
        return false;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * 安排待执行的任务
     */
    public void schedulePendingTask() {
        // An empty queue resets to idle. Otherwise only an idle state posts a run 300 ms later,
        // and calls made while one is in flight do nothing. Example: two postRunnable calls while
        // resumed post one run for the first task; the second waits until scheduleFinishPending
        // removes the first.
        if (pendingRunnables.isEmpty())
        {
            pendingState = 0;
            return;
        }
        if (pendingState == 0) {
            pendingState = 1;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
    }

    /**
     * 安排完成待办任务
     */
    public void scheduleFinishPending() {
        // The running task must trigger this when done; 100 ms later the head is removed and the
        // next run scheduled, otherwise the queue stays at state 1.
        handler.postDelayed(() -> finishPendingTask(), 100);
    }

    /**
     * 初始化导航返回按钮
     */
    public void initNavigationBack() {
        // 优先使用 TitleToolbar
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        // Both back-button paths route to onBackPressed, so canGoBack applies to them too.
        if (toolbar != null) {
            toolbar.setBackButton(getBackIconRes(), v -> onToolbarBackClick(v));
            return;
        }
        // 备选：使用系统 Toolbar
        Toolbar sysToolbar = findViewById(R.id.toolbar);
        if (sysToolbar != null) {
            sysToolbar.setNavigationIcon(getBackIconRes());
            sysToolbar.setNavigationOnClickListener(v -> onNavIconClick(v));
        }
    }

    /**
     * Activity是否已经被销毁
     *
     * @return false-没有被销毁，true-activity已经被销毁
     */
    @Deprecated
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }


    /**
     * 根据id设置 TextView 的文本
     * @param id       控件id
     * @param text     文本内容
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public void postRunnable(Runnable runnable) {
        // If the activity is paused, the posted run finds hasPendingTask false and resets to idle;
        // onResume schedules it again.
        pendingRunnables.add(runnable);
        schedulePendingTask();
    }

    public void clearToolbarNavigation() {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            // view_toolbar takes precedence; the system toolbar is cleared only when view_toolbar
            // is absent.
            toolbar.clearBackButton();
            return;
        }
        Toolbar sysToolbar = findViewById(R.id.toolbar);
        if (sysToolbar != null) {
            sysToolbar.setNavigationIcon(null);
            sysToolbar.setNavigationOnClickListener(null);
        }
    }

    private void onToolbarBackClick(View v) {
        onBackPressed();
    }

    private void onNavIconClick(View v) {
        onBackPressed();
    }

    /**
     * 取消 View 动画
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * Runs the head without removing it; if it throws, the state returns to idle, so the next
     * schedule call reruns the same task.
     */
    private void runPendingTask() {
        if (hasPendingTask()) {
            try {
                pendingRunnables.get(0).run();
            } catch (Exception e) {
                pendingState = 0;
            }
        }
    }

    /**
     * 是否存在待执行的任务
     */
    private boolean hasPendingTask() {
        // Paused or empty marks idle, so a later schedulePendingTask, for example from onResume,
        // can post again.
        if (isPaused || pendingRunnables.size() <= 0)
        {
            pendingState = 0;
            return false;
        }
        return true;
    }
}
