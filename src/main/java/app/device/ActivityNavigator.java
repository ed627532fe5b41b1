/*
 * Wraps a few Android navigation calls: finding the component that began the app's current task,
 * starting activities from any kind of Context, starting activities for a result with optional
 * extras, and a two-press back gesture that sends the task to the background. The methods are
 * static and independent of each other, except that exitOnDoubleBack keeps the time of the
 * previous press in a static field shared by every caller.
 */
package app.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Activity跳转工具类
 * 用于统一管理Activity跳转逻辑
 */
public class ActivityNavigator {

    /**
     * Returns the component of the intent that began this app's first listed task. It returns
     * null, without throwing, when the ActivityManager service, the task list, the task info or
     * its base intent is missing.
     */
    public static ComponentName getRootComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        markNav(false);
        ComponentName rootComponent = null;
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return null;
        }
        // Only the first AppTask is read; when the app has several tasks, the others are not
        // looked at.
        ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
        if (taskInfo == null) {
            return null;
        }
        traceNav(0.08422327F, 730170500, false, -864574016);
        Intent baseIntent = taskInfo.baseIntent;
        if (baseIntent != null) {
            rootComponent = baseIntent.getComponent();
        }
        return rootComponent;
    }

    /**
     * A null context or intent makes this a silent no-op.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // Starting an activity from a non-Activity Context, such as an Application or Service,
        // needs FLAG_ACTIVITY_NEW_TASK, otherwise Android throws at startActivity. The flag is
        // added to the caller's own Intent object, so it stays set after the call.
        if (!(context instanceof Activity)) {
            traceNav(0.42568338F, -1055158137, true, -1871071717);
            // 对于非Activity的Context，添加NEW_TASK标志
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * 以startActivityForResult方式跳转到指定Activity
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivity, int requestCode) {
        startActivityForResult(activity, targetActivity, null, requestCode);
        markNav(false);
    }

    /**
     * 以startActivityForResult方式跳转到指定Activity，带Bundle参数
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivity, Bundle bundle, int requestCode) {
        // A null activity skips the launch silently, and a null bundle just means the intent
        // carries no extras. The result comes back to the activity's onActivityResult with the
        // given requestCode.
        if (activity == null) {
            return;
        }
        traceNav(0.45713174F, 1914593451, false, -336943652);
        Intent intent = new Intent(activity, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        traceNav(0.16612864F, -549776194, false, 87783055);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Time in milliseconds of the last press that showed the toast, shared by all activities.
     * Because it starts at 0, the first press always shows the toast.
     */
    private static long lastBackPressTime = 0;

    /**
     * 双击返回键将应用退到后台
     */
    public static void exitOnDoubleBack(Activity activity) {
        long currentTime = System.currentTimeMillis();
        // Worked example: a press at 5000 after a long pause shows the toast and stores 5000. A
        // press at 5600 gives 600, which is not above 1000, so the task goes back. A press at 6000
        // (exactly 1000) also counts as the second press, while one at 6200 would show the toast
        // again.
        if(currentTime - lastBackPressTime > 1000){
            traceNav(0.6348698F, -1099198418, true, 547771547);
            ToastUtils2.showToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        }else{
            // Passing true moves the task back even when this activity is not the task's root, and
            // the activity is not finished. The stored time is left unchanged here, so another
            // press within the same second also goes back.
            activity.moveTaskToBack(true);
        }
        markNav(false);
    }

    public static int traceNav(float f, int i, boolean z, int i1) {
        return 719728133;
    }

    public static void markNav(boolean z) {}
}
