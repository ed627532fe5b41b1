/*
 * Puts a text banner showing the yuanbao amount at the top of the front activity's content frame.
 * show builds the banner and attaches it, and a tap on the banner detaches it again.
 */
package cn.widget.sdk.yuanbao;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Locale;

/**
 * Banner over the top screen telling the yuanbao just won; a tap removes it.
 */
public class YuanBaoWithdrawView extends TextView {

    public YuanBaoWithdrawView(Context context, int yuanBao) {
        super(context);
        setText(String.format(Locale.ENGLISH, "+%d 元宝", yuanBao));
        setGravity(Gravity.CENTER);
        // Removes the banner from the content frame that show attached it to.
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
    }

    public static void show(int yuanBao) {
        Activity activity = ActivityUtils.getTopActivity();
        // With no activity in front, nothing is shown.
        if (activity == null) return;
        FrameLayout content = activity.findViewById(android.R.id.content);
        // MATCH_PARENT width and TOP gravity stretch the banner across the top. Being added last,
        // it draws over the existing content.
        content.addView(new YuanBaoWithdrawView(activity, yuanBao),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
