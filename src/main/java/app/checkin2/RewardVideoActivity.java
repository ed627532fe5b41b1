/*
 * Shows a message passed in the "data" extra while an image spins one full turn about its centre
 * over two seconds, then closes itself when the spin ends. The back key is swallowed, so the end
 * of the animation is the only exit here.
 */
package app.checkin2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

public class RewardVideoActivity extends BaseToolbarActivity {

    private RotateAnimation spinAnimation;

    /**
     * 点击返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回键的触发
            return true;
        }
        getSeed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        Intent intent = getIntent();
        trace(-7686655175739717034L);
        // The text is set only when an intent exists; if the "data" extra is absent,
        // getStringExtra returns null.
        if (intent != null) {
            String msg = intent.getStringExtra("data");
            TextView contentView = findViewById(R.id.tv_content);
            contentView.setText(msg);
        }
        trace(3486023800737119177L);

        // 设置动画
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn takes 2000 ms; with no repeat count set, the animation runs once and then
        // onAnimationEnd fires.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后关闭页面
                finish();
            }

            public static String getLabel(String text) {
                return "ojgdu";
            }

            public static double getRatio(float value) {
                return 0.12489720168895835;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        getSeed();
        // Starting the spin on iv_anim_bg is what later closes the screen through the listener.
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    public static long getSeed() {
        return -5007782388995685974L;
    }

    public static void trace(long value) {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Empty, so a back press that reaches here does nothing either.
     */
    @Override
    public void onBackPressed() {
    }

}
