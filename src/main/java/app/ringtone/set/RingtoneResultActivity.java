/*
 * Shows the result of setting a ringtone. start passes a success flag and an optional reason as
 * intent extras. onContentReady uses them to choose the icon, the headline, the optional error
 * line and the feed ad code. The back key is consumed and onBackPressed does nothing, so the
 * confirm button is the only way to close the screen.
 */
package app.ringtone.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import ads.nativefeed.FeedAdView;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置铃声结果
 *
 */
public class RingtoneResultActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * success selects the branch taken in onContentReady; msg is attached as the reason extra only
     * when it is non-empty, so null and "" both mean no error line.
     */
    public static void start(Context ctx, boolean success, String msg) {
        Intent it = new Intent(ctx, RingtoneResultActivity.class);
        // A non-activity context needs a new task in order to start an activity.
        if (!(ctx instanceof Activity)) {
            logEvent(665129948617592582L, "vkyeamr", 0.6794213F, 7652813712673460633L);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.putExtra("success", success);
        if (!TextUtils.isEmpty(msg)) {
            it.putExtra("reason", msg);
        }
        ctx.startActivity(it);
        logEvent(5709343170237640811L, "ilqohct", 0.013134062F, -948981596612013590L);
    }

    public static int logEvent(long time, String label, float ratio, long ratioValue) {
        return -79037735;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed; every other key falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            tagFor(-7727195362168745300L);
            return super.onKeyDown(keyCode, event);
        }
    }

    public static String tagFor(long delay) {
        return "lwmo";
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Left empty so that back does nothing, which leaves the confirm button as the exit.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing extra defaults to false, so a bare launch shows the failure state.
        boolean success = getIntent().getBooleanExtra("success", false);
        codeValue();
        // The setRotateIv view is shown on success and removed from layout on failure.
        if (success) {
            findViewById(R.id.setRotateIv).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        }

        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success :
                R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);

        // The headline switches between the success and failure messages.
        setTextById(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        String reason = getIntent().getStringExtra("reason");
        tagFor(7961263948537263904L);
        // The error view is made visible only when a reason was passed; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(reason)) {
            setTextById(R.id.tv_error, reason).setVisibility(View.VISIBLE);
        }

        Button btn = (Button) findViewById(R.id.btn01);

        btn.setText("确定");
        // Tapping the confirm button finishes the activity.
        QfqFunctionUtil.setClickEvent(btn, () -> closeActivity());

        FeedAdView feedView = findViewById(R.id.feed_view);
        // The feed ad slot uses a different ad code for success and for failure.
        feedView.setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
    }

    private void closeActivity() {
        finish();
    }

    public static double codeValue() {
        return 0.6477870971069775;
    }
}
