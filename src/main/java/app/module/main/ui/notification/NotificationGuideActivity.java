/*
 * Shows a small overlay with the app's launcher icon at the bottom-left of the screen, then closes
 * it after five seconds. Another activity opens it through start, in a new task that stays out of
 * the recent-apps list. onContentReady sets up the window first and only then reads views from the
 * layout given by getLayoutResId.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.module.main.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseToolbarActivity {

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        recordEvent("aqdo", false);
        // 窗口位于屏幕左下角
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 不获取焦点、不拦截窗口外的触摸，宽度铺满，高度自适应
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        computeRatio(0.25778252F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // lp holds the changed size and flags. They reach the window only when it is passed back
        // here.
        window.setAttributes(lp);
        computeRatio(0.39581555F);

        ImageView largeIcon = findViewById(R.id.notification_large_icon);
        // The icon is found at runtime by its mipmap name "ic_launcher" through QfqResourceUtil,
        // not through a compiled R reference.
        largeIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // Uses the handler from the base activity to dismiss the overlay 5000 ms after its content
        // is ready.
        handler.postDelayed(this::close, 5000);
        recordEvent("bdu", true);
    }
    private void close() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static void start(Activity ctx) {
        Intent intent = new Intent(ctx, NotificationGuideActivity.class);
        recordEvent("xmyhalulpy", false);
        // NEW_TASK starts the overlay in its own task. EXCLUDE_FROM_RECENTS keeps that task out of
        // the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        ctx.startActivity(intent);
    }
    public static boolean recordEvent(String str, boolean sid) {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    public static float computeRatio(float p) {
        return 0.22052222F;
    }
}
