/*
 * Shows a fixed-size banner view over selected activities of this app by listening to activity
 * lifecycle events. attachTo registers the listener with the Application. When a matching activity
 * is created, showOverlay builds the banner and adds it to that activity's content view. When a
 * matching activity is destroyed, detachView unregisters the listener and removes the banner. The
 * banner, the weak activity reference and the Application are shared state cleared in detachView,
 * and attachTo must run again before another banner can appear.
 */
package app.util3;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import ads.popup.DigitBannerView;
import codec.StringDecoder;

/**
 * LifecycleOverlay - 实现ActivityLifecycleCallbacks接口
 *
 * 用于监听Activity生命周期，实现广告插屏动态控制
 * 当检测到启用广告功能的Activity创建时，显示广告View
 * 当检测到目标Activity销毁时，移除广告View
 *
 */
public class LifecycleOverlay implements Application.ActivityLifecycleCallbacks {

    /** 广告View实例 */
    private View overlayView;

    /** 当前Activity的弱引用，避免内存泄漏 */
    private WeakReference<Activity> activityRef;

    /** 注册了监听的Application，取消监听用 */
    private Application application;

    /**
     * Detaching first means a repeated call never leaves the listener registered twice, and a null
     * activity leaves the object fully detached.
     */
    public void attachTo(Activity activity) {
        detachView();
        if (activity == null) return;

        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * One banner instance is kept per attachment and reused if another matching activity is
     * created before detach; addOverlay then skips it while it still sits in the earlier
     * activity's content view.
     */
    private void showOverlay(@NonNull Activity activity) {

        //保存Activity弱引用，避免内存泄漏
        activityRef = new WeakReference<>(activity);

        if (overlayView == null) {

            overlayView = new DigitBannerView(activity);

            // The banner measures 246 by 67 dp, converted to pixels for this activity, and sits
            // centred horizontally 100 dp below the top of the content area.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ScreenUtil.dpToPx(activity, 246.0F),ScreenUtil.dpToPx(activity, 67.0F));

            //設置 gravity 为 CENTER_HORIZONTAL 居中
            lp.gravity = Gravity.CENTER_HORIZONTAL;

            //設置 上边距 (dp 单位: 100dp)
            lp.topMargin = ScreenUtil.dpToPx(activity, 100.0F);

            overlayView.setLayoutParams(lp);
        }

        //插屏顯示
        addOverlay(activity, overlayView);
    }

    // The banner goes on top of the activity's content view, once.
    private static void addOverlay(Activity activity, View view) {
        // android.R.id.content is the parent holding the activity's layout, and a view added to it
        // last draws above that layout.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The parent check avoids the IllegalStateException that ViewGroup.addView throws for a
        // view that already has a parent.
        if (content != null && view.getParent() == null) {
            content.addView(view);
        }
    }

    private static void removeOverlay(View view) {
        // A banner never added, or already removed, has no parent and is left alone.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Only changes visibility of an existing banner; it adds nothing to any activity and does
     * nothing before the first matching activity is created.
     */
    public void show() {

        //顯示view
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    // 按类名及启动参数判断是否为目标Activity
    private boolean isTargetActivity(@NonNull Activity activity) {
        // Three class names qualify: the first only when its launch intent carries a non-empty
        // string extra ending with the required suffix, the other two unconditionally; the same
        // test decides both showing and teardown.
        String name = activity.getClass().getName();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(stringExtra) && stringExtra.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            return true;
        }
        return false;
    }

    /**
     * Unregistering comes before the activity checks, so the listener stops even when no banner
     * was shown; if the weak reference is already empty, the method returns with overlayView still
     * set.
     */
    private void detachView() {
        //取消监听
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }

        if (activityRef == null) return;

        Activity activity = activityRef.get();
        if (activity == null) return;

        //移除关闭广告View，不再持有已销毁Activity的Context
        if (overlayView != null) {
            removeOverlay(overlayView);
            // The view was built with the activity as its context, so dropping it lets the next
            // showOverlay create a fresh one.
            overlayView = null;
        }

        //避免内存泄漏
        activityRef.clear();
        activityRef = null;

    }

    /**
     * reset, release and dismiss are identical entry points that all call detachView.
     */
    public void reset() {
        detachView();
    }

    // release
    public void release() {
        detachView();
    }

    public void dismiss() {
        detachView();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        // The listener sees every activity of this Application, and only matching ones get the
        // banner.
        if(!isTargetActivity(activity)) return;
        showOverlay(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

        if(!isTargetActivity(activity)) return;
        // Destroying a matching activity ends the whole attachment, including the lifecycle
        // listener.
        detachView();
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
